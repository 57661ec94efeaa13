package app.launcher;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/** An activity whose icon is loaded through the package manager. */
public final class ActivityIconSource {
    /**
     * Both are kept so the icon can be loaded later, through this package manager.
     */
    public final ActivityInfo activityInfo;
    public final PackageManager packageManager;

    public ActivityIconSource(ActivityInfo activityInfo, PackageManager packageManager) {
        this.activityInfo = activityInfo;
        this.packageManager = packageManager;
    }
}
