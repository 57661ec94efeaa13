/*
 * Starts a service in the foreground with an explicit foreground service type, passing the
 * notification id and notification straight to the platform call.
 */
package app.launcher;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceCompat {
    public static void startForegroundCompat(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        try {
            // Only ForegroundServiceStartNotAllowedException is caught, so any other failure from
            // this call still reaches the caller.
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // The system refused the foreground start; the failure is swallowed.
            JobLog logger = JobLog.getInstance();
            String i = androidx.work.Logger.tagWithPrefix("SystemFgService");
            logger.getClass();
        }
    }
}
