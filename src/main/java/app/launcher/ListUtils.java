package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    /** The size of iterable when it is a collection, else defaultSize. */
    public static int capacityFor(Iterable iterable, int defaultSize) {
        // For example, a 5-element list gives 5, and a plain Iterable gives defaultSize.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** The elements of array that are not null. */
    public static <T> List<T> filterNotNull(T[] array) {
        // A null array throws NullPointerException; an all-null array yields an empty list.
        List<T> list = new ArrayList<>();
        for (T t : array) {
            if (t != null) {
                list.add(t);
            }
        }
        return list;
    }
}
