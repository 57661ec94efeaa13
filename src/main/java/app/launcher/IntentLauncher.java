package app.launcher;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Starts an activity (or sends a pending intent) that opens out of the clicked view. */
public final class IntentLauncher {
    public static void launchWithAnchor(Context context, Intent intent, View anchor) {
        // The scale-up starts from the whole anchor: offset 0,0 and its full width and height.
        ActivityOptions options = ActivityOptions.makeScaleUpAnimation(anchor, 0, 0, anchor.getWidth(), anchor.getHeight());
        // Throws if no activity handles the intent; from a non-activity context the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent, options.toBundle());
    }

    /** Sends a notification's pending intent, animated from the view; false when it was cancelled. */
    public static boolean send(Context context, View view, PendingIntent intent, String permission) {
        try {
            // With no view, options stay null and the intent is sent without an animation.
            ActivityOptions options = view != null
                    ? ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()) : null;
            // Request code 0, no fill-in intent or finish callback; the permission limits who may
            // receive it.
            intent.send(context, 0, null, null, null, permission, options != null ? options.toBundle() : null);
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }
}
