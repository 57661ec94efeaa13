package dralalio.launcher.shortcut;

/** A shortcut operation of LauncherApps failed; op names which one. */
public final class NougatShortcutOpException extends Exception {
    public final int op;

    public NougatShortcutOpException(int op, String message, Throwable cause) {
        super(message, cause);
        // Callers read op to tell which LauncherApps operation failed; message and cause go to
        // Exception unchanged.
        this.op = op;
    }
}
