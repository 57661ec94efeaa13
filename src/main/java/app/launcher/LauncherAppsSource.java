package app.launcher;

import android.content.pm.LauncherActivityInfo;

import java.util.Collection;

/** Source of the launcher activities. */
public interface LauncherAppsSource {
    /**
     * The order is up to the implementation, so callers shouldn't depend on it.
     */
    Collection<LauncherActivityInfo> getActivityList();
}
