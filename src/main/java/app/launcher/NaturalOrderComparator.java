/*
 * Shared comparator that orders Comparable elements by their own compareTo, ascending.
 */
package app.launcher;

import java.util.Comparator;
import java.util.Collections;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // A null first argument throws NullPointerException, and a non-Comparable argument throws
        // ClassCastException.
        return ((Comparable) obj).compareTo((Comparable) obj2);
    }

    @Override
    public final Comparator reversed() {
        // The platform's shared reverse-order comparator: Comparable elements, descending.
        return Collections.reverseOrder();
    }
}
