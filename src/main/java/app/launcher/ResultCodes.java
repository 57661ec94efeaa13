package app.launcher;

import java.util.LinkedHashMap;

public final class ResultCodes {
    public static <K, V> LinkedHashMap<K, V> createMap() {
        return new LinkedHashMap<>();
    }

    public static void onItemSelected(Callbacks callbacks, SelectionAction action) {
        callbacks.onActionSelected(action);
    }
}
