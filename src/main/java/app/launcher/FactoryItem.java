package app.launcher;

/** An item made by ItemFactory: its index and the dialog config it shares. */
public final class FactoryItem {
    public final int index;
    /**
     * Several items may hold this same config object.
     */
    public final DialogConfig config;

    public FactoryItem(int index, DialogConfig config) {
        this.index = index;
        this.config = config;
    }
}
