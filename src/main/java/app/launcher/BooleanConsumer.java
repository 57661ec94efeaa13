package app.launcher;

public interface BooleanConsumer {
    /**
     * Called with the new active state.
     */
    void notifyState(boolean isActive);
}
