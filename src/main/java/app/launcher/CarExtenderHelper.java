package app.launcher;

import android.app.Notification;

public final class CarExtenderHelper {
    public static Notification.CarExtender carExtender(Notification notification) {
        // Reads the car extras of the notification; the notification is not changed.
        return new Notification.CarExtender(notification);
    }
}
