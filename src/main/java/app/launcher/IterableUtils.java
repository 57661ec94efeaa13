package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class IterableUtils {
    /** first followed by second. */
    public static List merge(List first, List second) {
        // Sized up front so neither addAll has to grow it; both inputs are left unchanged.
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
