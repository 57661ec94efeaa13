package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Small checks shared by launcher services.
 */
public final class AppServices {
    public static boolean isUserAccessible(UserHandle user, UserHandle profile) {
        return Objects.equals(user, profile);
    }

    /** SQL written indented in the source, with the common indent taken off. */
    public static String sql(String text) {
        return StringsKt.trimIndent(text);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** True when both are the same event with the same contents. */
    public static boolean sameEvent(EventModel a, EventModel b) {
        return a.equals(b);
    }
}
