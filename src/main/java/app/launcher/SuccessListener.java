package app.launcher;

/** Called with the result of a task that succeeded. */
public interface SuccessListener {
    /**
     * result can be of any type; callers cast it to what the task yields.
     */
    void onResult(Object result);
}
