package app.launcher;

/** Measurement log channels. */
public final class MeasurementLog {
    /**
     * Tag "FA" at VERBOSE; every line from this channel prints at that level.
     */
    public final LogChannel verbose = new LogChannel("FA", android.util.Log.VERBOSE);
}
