package app.launcher;

/** An animation that can be started and stopped. */
public interface RunnableAnimatable {
    /**
     * No state query is offered; callers track whether it is running.
     */
    void start();

    void stop();
}
