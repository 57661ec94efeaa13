package app.launcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence that either iterates its source lazily through a function,
 * or returns the elements of its source sorted according to a {@link Comparator}.
 */
public final class SortedIterable implements Sequence {
    /** 0 for the function-based variant, 1 for the sorted variant. */
    public final int kind;
    public final Object source;
    /** The function or the comparator, depending on the kind. */
    public final Object operation;

    /**
     * Function-based variant, whose iteration is handled by LazyIterator.
     */
    public SortedIterable(Sequence source, Function1 operation) {
        kind = 0;
        this.source = source;
        this.operation = operation;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new LazyIterator(this);
            default:
                {
                    // The sorted variant copies the source into a new list and sorts that copy, so
                    // the source is left unchanged and each iterator call sorts again.
                    ArrayList list = SequencesKt.toCollection((Sequence) source, new ArrayList());
                    CollectionsKt.sortWith(list, (Comparator) operation);
                    return list.iterator();
                }
        }
    }

    /**
     * Sorted variant, which orders elements with the given comparator when iterated.
     */
    public SortedIterable(Sequence source, Comparator operation) {
        kind = 1;
        this.source = source;
        this.operation = operation;
    }
}
