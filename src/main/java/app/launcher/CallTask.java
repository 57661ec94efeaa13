package app.launcher;

/** A task queued on a {@link MediaCodecFactory} and run with the drain's call context. */
public interface CallTask {
    /**
     * Called by the drain with its own context; CallContext carries no data.
     */
    void run(CallContext callContext);
}
