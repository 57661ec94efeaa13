package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.context.GlobalContext;

/** Builds the texts of a notification card; the app cache and theme come from the program's DI. */
public final class CardBuilder {
    /**
     * Lazy, so the launcher apps service is looked up only on first use, after Koin has started.
     */
    public final Lazy appCache = LazyKt.lazy(() -> new ShortcutHelper(
            (LauncherApps) context().getSystemService(Context.LAUNCHER_APPS_SERVICE)));
    public final Lazy theme = LazyKt.lazy(() -> new ThemeHelper(context()));

    private static Context context() {
        // Resolves Context from Koin's global container; this throws if Koin has not been started.
        return (Context) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Context.class), null, null);
    }

    /** Appends the notification's text. */
    public static void appendText(Bundle extras, SpannableStringBuilder builder) {
        CharSequence text = extras.getCharSequence("android.text");
        // A missing or empty text adds nothing to the builder.
        if (text != null && text.length() != 0) {
            builder.append(text);
        }
    }

    /** Appends the summary text on a line of its own. */
    public static void appendSummary(Bundle extras, SpannableStringBuilder builder) {
        CharSequence summary = extras.getCharSequence("android.summaryText");
        if (summary != null && summary.length() != 0) {
            // The newline goes only between two parts, never before the first one.
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(summary);
        }
    }
}
