package app.launcher;

/** Runs work for a new home state. */
public interface HomeStateTask {
    /**
     * Called with each new home state that the dispatcher hands on.
     */
    void runTask(HomeState state);
}
