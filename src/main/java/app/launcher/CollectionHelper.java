package app.launcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString; a null prefix or postfix is empty.
 */
public final class CollectionHelper {
    /**
     * The separator is a comma and a space, with no prefix, postfix or transform.
     */
    public static String joinToString(Iterable items) {
        return joinToString(items, ", ", null, null, null, 0);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        // A limit of -1 keeps every item, so the "..." mark never shows. For example, [1, 2] gives
        // "1, 2".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    /** The first limit.count items. */
    public static java.util.List take(Iterable items, TakeLimit limit) {
        // A negative count throws IllegalArgumentException, and a count past the size returns
        // every item.
        return CollectionsKt.take(items, limit.count);
    }
}
