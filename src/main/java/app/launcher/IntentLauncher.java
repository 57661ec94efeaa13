package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Starts an activity that opens out of the clicked view. */
public final class IntentLauncher {
    public static void launchWithAnchor(Context context, Intent intent, View anchor) {
        ActivityOptions options = ActivityOptions.makeScaleUpAnimation(anchor, 0, 0, anchor.getWidth(), anchor.getHeight());
        context.startActivity(intent, options.toBundle());
    }
}
