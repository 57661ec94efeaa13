package app.launcher;

/**
 * A tile in a sorted list: its layout, its order, and whether two tiles show the same item or the
 * same contents.
 */
public interface Ordered extends Comparable<Object> {
    int getLayoutId();

    /**
     * Ordering against a TileBase is separate from compareTo, which Comparable makes take any
     * object.
     */
    int compareWith(TileBase other);

    boolean match(Object other);

    boolean isSameItem(Object other);
}
