package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import dralalio.launcher.notification.NotificationListener;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;

/**
 * The device's side of notifications: binds the launcher's listener as the system does once
 * notification access is granted, and posts and removes other apps' notifications through it.
 */
public final class DeviceNotifications {
    public final NotificationListener listener;

    public DeviceNotifications() {
        // Builds and creates the service without binding it, then reports the connection by hand,
        // as the system does once access is granted.
        listener = Robolectric.buildService(NotificationListener.class).create().get();
        listener.onListenerConnected();
    }

    private ShadowNotificationListenerService shadow() {
        return Shadow.extract(listener);
    }

    /** Posts the app's notification (of this device's user): it becomes active and the listener is told. */
    public StatusBarNotification post(String packageName, int id, Notification notification) {
        StatusBarNotification posted = new StatusBarNotification(packageName, packageName, id, null, 0, 0, notification,
                Process.myUserHandle(), null, notification.when);
        // The notification is made active before the listener hears of it, so a listener reading
        // getActiveNotifications while handling the post already finds it.
        shadow().addActiveNotification(posted);
        listener.onNotificationPosted(posted, listener.getCurrentRanking());
        // Runs whatever the listener queued on the main thread, so callers can check the cards as
        // soon as this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return posted;
    }

    /** Removes a notification as its app does. */
    public void remove(StatusBarNotification notification) {
        // This only tells the listener. It never touches the shadow's active list.
        listener.onNotificationRemoved(notification, listener.getCurrentRanking(), NotificationListenerService.REASON_APP_CANCEL);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The active notification of the key, or null once it was cancelled. */
    public StatusBarNotification active(String key) {
        // Keys are compared with equals. An unknown key gives null, just as a cancelled one does.
        for (StatusBarNotification notification : listener.getActiveNotifications()) {
            if (notification.getKey().equals(key)) return notification;
        }
        return null;
    }
}
