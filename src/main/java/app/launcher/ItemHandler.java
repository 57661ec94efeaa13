package app.launcher;

/** Handles an item. */
public interface ItemHandler {
    void handle(HandledItem item);
}
