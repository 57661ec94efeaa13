package app.launcher;

/** Gets each config update that a ConfigResultHandler delivers. */
public interface UpdateListener {
    /**
     * Called once for each update delivered.
     */
    void onUpdate(ConfigUpdate update);
}
