package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/** Builds app entries from launcher activities. */
public final class EntryBuilder {

    /** A new entry at position, first and last seen now; withLabel takes the activity's label. */
    public AppEntry build(LauncherActivityInfo info, PackageInfo packageInfo, int position, boolean withLabel) {
        long now = System.currentTimeMillis();
        // One timestamp serves both seen times, so they are equal on a new entry.
        AppEntry entry = new AppEntry(0, packageInfo.packageName, info.getComponentName().getClassName(), now, 0,
                packageInfo.firstInstallTime, packageInfo.lastUpdateTime, 0, now, 0, 0, null, null);
        entry.position = position;
        if (withLabel) {
            // Without withLabel the label stays unset; the CharSequence label is flattened to a
            // plain String.
            entry.setLabel(info.getLabel().toString());
        }
        return entry;
    }
}
