package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens web pages in the browser. */
public final class BrowserLauncher {
    public static void openUrl(Context context, String url) {
        // NEW_TASK lets a non-activity context start the browser. If no app can view the URL,
        // startActivity throws.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
