package app.launcher;

/** What a tile's button does. */
public interface TileAction {
    /**
     * There are no arguments, so any state the action needs is held by the implementation.
     */
    void perform();
}
