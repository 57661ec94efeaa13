package app.launcher;

/** Flag overrides read from a file, by package then flag. */
public final class FlagSnapshot {
    /**
     * Each value here is itself a FlagTable of one package's flags.
     */
    public final FlagTable packages;

    public FlagSnapshot(FlagTable packages) {
        this.packages = packages;
    }
}
