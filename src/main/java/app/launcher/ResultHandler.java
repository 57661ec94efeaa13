package app.launcher;

/** Receives a request's result. */
public interface ResultHandler {
    /**
     * The request code comes with the result so one handler can tell requests apart.
     */
    void deliver(int requestCode, int resultCode, Object data);
}
