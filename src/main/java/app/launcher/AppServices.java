package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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

    /** Starts the block in the scope; bits 1 and 2 of defaults take the default context and start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext used = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }
}
