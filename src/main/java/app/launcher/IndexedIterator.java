package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Works only on RangeIterator subclasses. It yields source elements from position up to limit,
 * excluding limit.
 */
public abstract class IndexedIterator implements Iterator {
  @Override
  public final Object next() {
    RangeIterator range = (RangeIterator) this;
    int i = range.position;
    if (i >= range.limit) throw new NoSuchElementException();
    range.position = i + 1;
    return range.source.elementAt(i);
  }

  @Override
  public final void remove() {
    // Read-only iteration.
    throw new UnsupportedOperationException();
  }

}
