package app.launcher;

/** A dialog item that shows a spinning progress indicator of the given size class. */
public final class LoadingSpinner {
    public final int size;
    public final Object label;

    public LoadingSpinner(int size, Object label) {
        // size is a size class, not pixels.
        this.size = size;
        this.label = label;
    }
}
