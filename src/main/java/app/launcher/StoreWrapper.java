package app.launcher;

/** A store over its storage. */
public final class StoreWrapper {
    /**
     * Final, so a wrapper never switches to another storage.
     */
    public final ContextStorage storage;

    public StoreWrapper(ContextStorage storage) {
        this.storage = storage;
    }
}
