package app.launcher;

/** The system state: whether the feature is enabled. */
public final class SystemState {
    /**
     * Final, so a changed state needs a new SystemState.
     */
    public final boolean enabled;

    public SystemState(boolean enabled) {
        this.enabled = enabled;
    }
}
