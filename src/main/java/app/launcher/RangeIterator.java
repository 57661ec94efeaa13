package app.launcher;

import java.util.Vector;

/**
 * Iterates source's elements from position up to limit.
 */
public final class RangeIterator extends IndexedIterator {
    public final Vector source;
    public int position;
    public final int limit;

    public RangeIterator(Vector source, int position, int limit) {
        this.source = source;
        this.position = position;
        this.limit = limit;
    }

    @Override
    public boolean hasNext() {
        // limit is exclusive. A position already at or past limit yields nothing.
        return position < limit;
    }
}
