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

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
