package app.launcher;

/** Told by the home list when a drag starts, and whether the list was at its top. */
public interface TouchBehavior {
    /**
     * atTop reflects the list at the moment the drag begins.
     */
    void onDragStarted(boolean atTop);
}
