/*
 * Immutable value that groups one notification action: its entry, its action item, the platform
 * Notification.Action, the PendingIntent, a RemoteInput and a list of choices.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.List;

import launcher.NotificationEntry;

public final class NotificationAction {
    public final NotificationEntry entry;
    public final ActionItem actionItem;
    public final Notification.Action action;
    public final PendingIntent pendingIntent;
    public final RemoteInput remoteInput;
    /**
     * This field is filled from the constructor's remoteInputs argument.
     */
    public final List choices;

    public NotificationAction(NotificationEntry entry, ActionItem actionItem, Notification.Action action, PendingIntent pendingIntent, RemoteInput remoteInput, List remoteInputs) {
        this.entry = entry;
        this.actionItem = actionItem;
        this.action = action;
        this.pendingIntent = pendingIntent;
        this.remoteInput = remoteInput;
        this.choices = remoteInputs;
    }
}
