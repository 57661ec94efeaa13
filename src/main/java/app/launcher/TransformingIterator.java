/*
 * Adapts an Iterator of S into an Iterator of R. hasNext and remove go straight to the source, and
 * next passes each source element through the subclass's transform.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator<S, R> implements Iterator<R> {

    public final Iterator<S> source;

    public TransformingIterator(final Iterator<S> source) {
        // A null source fails here with NullPointerException, not on the first hasNext.
        Objects.requireNonNull(source);
        this.source = source;
    }

    public abstract R transform(final S value);

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final R next() {
        final S value = this.source.next();
        return transform(value);
    }

    @Override
    public final void remove() {
        // Removes the element the source last returned, so errors and support for remove depend on
        // the source iterator.
        this.source.remove();
    }
}
