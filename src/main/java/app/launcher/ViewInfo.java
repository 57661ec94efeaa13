package app.launcher;

/** Per-view state of an image view; lock it to read holder. */
public class ViewInfo {
    /**
     * Null until a load sets it; read and write under this object's lock.
     */
    public ViewTagHolder holder;
}
