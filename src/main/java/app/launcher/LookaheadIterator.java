package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator that computes each element ahead: computeNext() either stores the element in next and
 * sets state to Ready, or sets state to Done.
 */
public abstract class LookaheadIterator implements Iterator {
    /**
     * NotReady until the first hasNext; Ready keeps next until next() takes it.
     */
    public IterationState state = IterationState.NotReady;
    public Object next;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (state == IterationState.Failed) {
            // Once computeNext has thrown, every later call throws here.
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (state == IterationState.Done) {
            return false;
        }
        if (state == IterationState.Ready) {
            return true;
        }
        // Failed stays set if computeNext throws.
        state = IterationState.Failed;
        computeNext();
        return state == IterationState.Ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Back to NotReady, so the following hasNext computes the next element.
        state = IterationState.NotReady;
        return next;
    }
}
