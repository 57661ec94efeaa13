package app.launcher;

public final class ConfigInitializer implements Initializer {
    // Runs the shared setup as soon as this class is loaded.
    static {
        // Any code that loads this class triggers the shared setup first.
        RuntimeSetup.ensureInitialized();
    }
}
