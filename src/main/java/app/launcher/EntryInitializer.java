package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import launcher.NotificationEntry;

/** Makes an entry's lazy parts: its card data (type 0) or its header (type 1). */
public final class EntryInitializer implements Function0 {
    public final NotificationEntry entry;
    public final int type;

    public EntryInitializer(NotificationEntry entry, int type) {
        this.entry = entry;
        this.type = type;
    }

    private String appLabel() {
        PackageManager packageManager = entry.context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(entry.appInfo.packageName, 0);
            return String.valueOf(packageManager.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return entry.appInfo.packageName;
        }
    }

    @Override
    public Object invoke() {
        if (type == 1) {
            return new CardHeader(appLabel());
        }
        Bundle extras = entry.extras;
        // A missing text becomes an empty string, so the card always has body text.
        CharSequence text = extras.getCharSequence("android.text");
        // A when of 0 counts as unset, so no time is shown even if showWhen is true or absent,
        // where it defaults to true.
        boolean showWhen = extras.getBoolean("android.showWhen", true) && entry.notification.when != 0;
        return new CardData(appLabel(), extras.getCharSequence("android.title"), text != null ? text : "",
                showWhen ? new RelativeTime(entry.notification.when) : null);
    }
}
