package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

/** One action of a notification card: the platform action (null for the launcher's own), its title, icon and intent. */
public final class ActionItem {
    /**
     * Null for the launcher's own actions, so title, icon and intent must be read from these
     * fields rather than from action.
     */
    public final Notification.Action action;
    public final CharSequence title;
    public final Drawable icon;
    public final PendingIntent pendingIntent;

    public ActionItem(Notification.Action action, CharSequence title, Drawable icon, PendingIntent pendingIntent) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.pendingIntent = pendingIntent;
    }
}
