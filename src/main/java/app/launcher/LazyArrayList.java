package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class LazyArrayList extends ArrayList implements ProtobufList {
    /**
     * capacity is only the initial size; the list still grows past it.
     */
    public LazyArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public List toImmutable() {
        return new ArrayBackedList(this);
    }
}
