package app.launcher;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import launcher.NotificationEntry;

/** The home screen's notification host: sends an action's intent, and a reply through its RemoteInput. */
public final class MainNotificationHost implements NotificationHost {
    public final Context context;

    public MainNotificationHost(Context context) {
        this.context = context;
    }

    @Override
    public void runAction(NotificationEntry entry, NotificationCard card, ActionItem item) {
        // An action without an intent does nothing.
        if (item.pendingIntent != null) {
            try {
                item.pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                // The target may have been cancelled since the notification was posted; that is
                // reported, not thrown.
                ErrorReporter.report(e);
            }
        }
    }

    @Override
    public void sendReply(NotificationAction action, CharSequence reply) {
        Intent intent = new Intent();
        Bundle results = new Bundle();
        // The reply must be stored under the RemoteInput's own result key, or the receiving app
        // won't find it.
        results.putCharSequence(action.remoteInput.getResultKey(), reply);
        RemoteInput.addResultsToIntent(new RemoteInput[] {action.remoteInput}, intent, results);
        try {
            // Sending with a fill-in intent merges the reply results into the action's intent.
            action.pendingIntent.send(context, 0, intent);
        } catch (PendingIntent.CanceledException e) {
            ErrorReporter.report(e);
        }
    }
}
