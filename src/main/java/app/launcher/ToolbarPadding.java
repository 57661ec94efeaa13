package app.launcher;

/** The search toolbar's top padding in pixels. */
public final class ToolbarPadding {
    /**
     * The value is in pixels, not dp, so scale a dp value by density before passing it.
     */
    public final int top;

    public ToolbarPadding(int top) {
        this.top = top;
    }
}
