package app.launcher;

/** Receives a value. */
public interface ValueCallback {
    /**
     * value can be of any type; the receiver casts it.
     */
    void onValue(Object value);
}
