package app.launcher;

import java.util.Collection;

public final class ListUtils {
    /** The size of iterable when it is a collection, else defaultSize. */
    public static int capacityFor(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
