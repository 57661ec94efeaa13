package app.launcher;

import android.os.UserHandle;

/** The app that posted a notification, and its user. */
public final class AppInfo {
    public final String packageName;
    /**
     * The user tells profiles apart when the same package posts in several.
     */
    public final UserHandle user;

    public AppInfo(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }
}
