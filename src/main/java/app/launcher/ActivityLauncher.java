package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.app.ActivityOptions;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

/**
 * Starts an activity in a new task, revealed from the anchor view when there is one, and tells the
 * user when no app can open the intent.
 */
public final class ActivityLauncher {
    public static void launchSafely(Context context, Intent intent, View anchor) {
        try {
            // The flag is set on the caller's intent itself and stays there; a new task lets
            // non-activity contexts start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without an anchor no options are passed, so the default animation plays.
            context.startActivity(intent, anchor == null ? null : ActivityOptions.makeClipRevealAnimation(
                    anchor, 0, 0, anchor.getWidth(), anchor.getHeight()).toBundle());
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }
}
