package app.launcher;

/** The screen that opened the anycons customization; told which of its buttons was used. */
public interface CustomizeHost {
    /**
     * Called with an int code that identifies which button was used.
     */
    void onCustomizeAction(int action);
}
