package app.launcher;

/**
 * Final and stateless; nothing besides ensureInitialized is declared.
 */
public final class RuntimeSetup {
    /**
     * Calling it loads this class; the setup it stands for has no further state.
     */
    public static void ensureInitialized() {
    }
}
