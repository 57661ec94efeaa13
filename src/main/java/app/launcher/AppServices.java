package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

/**
 * Small checks shared by launcher services.
 */
public final class AppServices {
    public static boolean isUserAccessible(UserHandle user, UserHandle profile) {
        return Objects.equals(user, profile);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** True when both are the same event with the same contents. */
    public static boolean sameEvent(EventModel a, EventModel b) {
        return a.equals(b);
    }
}
