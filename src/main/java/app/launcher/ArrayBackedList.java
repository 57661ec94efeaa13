package app.launcher;

import java.util.AbstractList;
import java.util.List;

/**
 * Unmodifiable view of a LazyArrayList.
 */
public final class ArrayBackedList extends AbstractList {
    public final List list;

    public ArrayBackedList(List list) {
        this.list = list;
    }

    /**
     * Reads go through to the list, so later changes to it show here. The AbstractList mutators
     * throw.
     */
    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
