package app.launcher;

/**
 * A feature whose flags say whether it is unlocked.
 */
public class FeatureHolderImpl implements FeatureHolder {
    /**
     * Locked by default; the field is public and not final, so callers may replace it.
     */
    public FeatureFlags flags = new FeatureFlags(false);

    public FeatureFlags getFlags() {
        return flags;
    }

    /** The unlocked state of a feature. */
    public static final class FeatureFlags {
        public final boolean enabled;

        public FeatureFlags(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
