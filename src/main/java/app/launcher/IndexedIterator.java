/*
 * Walks a RangeIterator's source from position up to, but not including, limit. Any other subclass
 * makes next throw ClassCastException, and remove always throws.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {
  @Override
  public final Object next() {
    RangeIterator this_ = (RangeIterator) this;
    int i = this_.position;
    if (i >= this_.limit) throw new NoSuchElementException();
    this_.position = i + 1;
    return this_.source.elementAt(i);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

}
