package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Finds the packages that answer an intent, to tell the kinds of default app apart. */
public final class DefaultAppResolver {
    public final PackageManager packageManager;

    public DefaultAppResolver(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** The packages of the activities that answer the intent, each once, in resolve order. */
    public List<String> packagesFor(Intent intent) {
        List<String> packages = new ArrayList<>();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT.
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            String packageName = info.activityInfo != null ? info.activityInfo.packageName : null;
            // Entries without activityInfo are skipped. A package with several matching activities
            // is listed once, e.g. a, b, a gives a, b.
            if (packageName != null && !packages.contains(packageName)) {
                packages.add(packageName);
            }
        }
        return packages;
    }

    /** Puts the packages in the map under the kind's key. */
    public static void put(DefaultAppResolver resolver, Map map, long key, Collection packages) {
        // The key is boxed to a Long, so lookups must use a Long, not an Integer.
        map.put(key, packages);
    }

    /** The intent that opens the main activity of an app of the category. */
    public static Intent mainIntent(DefaultAppResolver resolver, String category) {
        // An ACTION_MAIN intent whose selector carries the category.
        return Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, category);
    }
}
