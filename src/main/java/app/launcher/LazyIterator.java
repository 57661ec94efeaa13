package app.launcher;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Iterator of SortedIterable's function variant: maps each source element through the function as it is reached. */
public final class LazyIterator implements Iterator {
    public final SortedIterable sequence;
    public final Iterator iterator;

    public LazyIterator(SortedIterable sequence) {
        this.sequence = sequence;
        // source and operation are cast on use; the wrong types throw ClassCastException here or
        // at the first next.
        this.iterator = ((Sequence) sequence.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        // The function runs again on every next call; its results are not cached.
        return ((Function1) sequence.operation).invoke(iterator.next());
    }
}
