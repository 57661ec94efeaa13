package app.launcher;

import java.util.Collections;
import java.util.List;

public final class ListWrapper {
    public static List wrap(List list) {
        // This is a read-only view: later changes to list show through, and writes throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }
}
