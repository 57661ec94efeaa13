package app.launcher;

/** An action that reports to its listener when it is done, saying whether it asks to redraw. */
public interface ActionCallback {
    /**
     * The listener is called back once the action ends.
     */
    void execute(ActionListener listener, boolean redraw);
}
