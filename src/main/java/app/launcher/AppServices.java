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
    // An anycons customization's inputs: its settings, icon packs and the result its opener waits for.
    public final AnyconsSettings settings;
    public final java.util.Collection packs;
    public final kotlinx.coroutines.CompletableDeferred promise;
    public final Object extra;

    public AppServices(AnyconsSettings settings, java.util.Collection packs, kotlinx.coroutines.CompletableDeferred promise, Object extra) {
        this.settings = settings;
        this.packs = packs;
        this.promise = promise;
        this.extra = extra;
    }

    public static boolean isUserAccessible(UserHandle user, UserHandle profile) {
        // True only for the same handle, or when both are null.
        return Objects.equals(user, profile);
    }

    /** SQL written indented in the source, with the common indent taken off. */
    public static String sql(String text) {
        // trimIndent also drops a blank first and last line.
        return StringsKt.trimIndent(text);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Long.compare avoids the overflow that subtracting could cause when a and b are far apart.
     */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** True when both are the same event with the same contents. */
    public static boolean sameEvent(EventModel a, EventModel b) {
        // Relies on EventModel's equals to define "same event".
        return a.equals(b);
    }

    /** Kotlin's launch with its defaults: a null context is the scope's own. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Starts at once with CoroutineStart.DEFAULT; EmptyCoroutineContext adds nothing, so the
        // scope's own context applies.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }
}
