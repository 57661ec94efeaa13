/*
 * Static helper that sets the builder's show-when flag and returns the same builder for chaining.
 */
package app.launcher;

import android.app.Notification;

public abstract class NotificationBuilderUtil {
    public static Notification.Builder setShowWhen(Notification.Builder builder, boolean showWhen) {
        return builder.setShowWhen(showWhen);
    }
}
