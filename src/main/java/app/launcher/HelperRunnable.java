package app.launcher;

/** Posted by the menu's system-settings entry: opens them. */
public final class HelperRunnable implements Runnable {
    public final SystemUiHelper helper;
    public final int kind;

    public HelperRunnable(SystemUiHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Whatever kind was given, this opens the same settings.
        helper.openSettings();
    }
}
