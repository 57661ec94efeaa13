package app.launcher;

import java.util.List;

public interface ManagedArrayList extends ManagedList {
    /**
     * Returns a mutable copy with room for capacity elements.
     */
    List mutableCopyWithCapacity(int capacity);
}
