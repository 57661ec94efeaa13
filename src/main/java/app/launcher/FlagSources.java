package app.launcher;

public final class FlagSources {
    /** No overrides. */
    public static final FlagSource DEFAULT = new FlagSource() {
        @Override
        public boolean hasOverride() {
            return false;
        }

        @Override
        public Object getFile() {
            // Callers must check hasOverride first, which is always false here.
            throw new IllegalStateException("No override");
        }
    };
}
