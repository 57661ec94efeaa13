package app.launcher;

import android.content.pm.LauncherApps;

/** Loads conversation shortcut icons through LauncherApps. */
public final class ShortcutHelper implements AppCache {
    /**
     * The system service that icons load through, set once per helper.
     */
    public final LauncherApps launcherApps;

    public ShortcutHelper(LauncherApps launcherApps) {
        this.launcherApps = launcherApps;
    }
}
