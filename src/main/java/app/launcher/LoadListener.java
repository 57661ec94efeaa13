package app.launcher;

/** Hears how an image load goes: started, loaded (onEvent), failed (onRelease), stopped. */
public interface LoadListener {
    void onStart();

    void onStop();

    /**
     * onRelease reports a failed load, despite its name.
     */
    void onRelease();

    void onEvent(LoadEvent event);
}
