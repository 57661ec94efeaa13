package app.launcher;

import kotlin.coroutines.Continuation;

public interface ResumableTask {
    /** Returns whether the current task is still active. */
    boolean isActive();

    /**
     * Decides per failure whether the task runs again.
     */
    boolean shouldRetry(Throwable throwable);

    Object callWithContinuation(Object input, Continuation block);

    Object transformResult(Object result);

    /** Resumes this task with the given outcome. */
    void resumeWith(Outcome result);
}
