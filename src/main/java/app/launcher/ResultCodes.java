package app.launcher;

import java.util.LinkedHashMap;

public final class ResultCodes {
    public static <K, V> LinkedHashMap<K, V> createMap() {
        return new LinkedHashMap<>();
    }

    public static void onItemSelected(Callbacks callbacks, SelectionAction action) {
        callbacks.onActionSelected(action);
    }

    /** A result value's code: the value when it is an Integer, else -1 (no code). */
    public static int toCode(Object value) {
        return value instanceof Integer ? (Integer) value : -1;
    }
}
