/*
 * Lazily passes on the elements of a source iterator, skipping any element whose selector key was
 * already produced. The set of seen keys grows for as long as the iterator is used.
 */
package app.launcher;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctIterator extends LookaheadIterator {
    public final Iterator iterator;
    public final DatabaseMigration keySelector;
    public final HashSet seenKeys;

    public DistinctIterator(Iterator source, DatabaseMigration keySelector) {
        this.iterator = source;
        this.keySelector = keySelector;
        this.seenKeys = new HashSet();
    }

    // Advances to the next element whose key has not been seen yet.
    @Override
    public final void computeNext() {
        while (this.iterator.hasNext()) {
            Object e = this.iterator.next();
            Object k = this.keySelector.invoke(e);
            // HashSet.add returns false for a key it already holds, so the first element with a
            // key wins. For keys a, b, a, c the output is the first a, then b, then c.
            if (this.seenKeys.add(k)) {
                this.next = e;
                this.state = IterationState.Ready;
                return;
            }
        }
        // Done is set only once the source is exhausted.
        this.state = IterationState.Done;
    }
}
