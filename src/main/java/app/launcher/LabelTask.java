package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * Sesame's labels, computed when the task runs: the recent Sesame shortcuts of each launchable app,
 * while the integration is ready.
 */
public final class LabelTask implements Function0<List<RecentTask>> {
    public final SegmentLabeler labeler;
    public final Continuation completion;

    public LabelTask(SegmentLabeler labeler, Continuation completion) {
        this.labeler = labeler;
        this.completion = completion;
    }

    @Override
    public List<RecentTask> invoke() {
        // The cast assumes the labeler's source is the Sesame integration manager; any other
        // source throws ClassCastException here.
        SesameIntegrationManager manager = (SesameIntegrationManager) labeler.source;
        List<RecentTask> entries = new ArrayList<>();
        // When not ready, an empty list comes back, never null, so callers can iterate without a
        // null check.
        if (!manager.isIntegrationReady()) return entries;
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : ((Context) labeler.context).getPackageManager().queryIntentActivities(launchable, 0)) {
            ActivityInfo activity = info.activityInfo;
            // Asks for at most 8 recent shortcuts per launchable activity, so the result can hold
            // up to 8 entries per app.
            for (SesameShortcut shortcut : SesameFrontend.getRecentComponentShortcuts(new ComponentName(activity.packageName, activity.name), true, 8)) {
                RecentTask entry = manager.getShortcut(shortcut);
                // Shortcuts the manager cannot map are dropped, so the list never holds null.
                if (entry != null) entries.add(entry);
            }
        }
        return entries;
    }
}
