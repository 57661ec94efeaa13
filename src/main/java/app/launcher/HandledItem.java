package app.launcher;

/** An item handed to an ItemHandler. */
public final class HandledItem {
    /**
     * Any object, held as given; it may be null.
     */
    public final Object value;

    public HandledItem(Object value) {
        this.value = value;
    }
}
