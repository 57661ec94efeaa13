package app.launcher;

/** Where flag overrides come from, if anywhere. */
public interface FlagSource {
    boolean hasOverride();

    /**
     * Read only when hasOverride is true; the default source throws otherwise.
     */
    Object getFile();
}
