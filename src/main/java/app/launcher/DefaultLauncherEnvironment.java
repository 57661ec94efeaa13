package app.launcher;

/** The environment the launcher runs in by default. */
public class DefaultLauncherEnvironment extends LauncherEnvironment {
    public DefaultLauncherEnvironment(ItemSource components) {
        // Passes the components on unchanged and adds nothing to LauncherEnvironment.
        super(components);
    }
}
