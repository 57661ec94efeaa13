package app.launcher;

import android.os.Bundle;
import android.os.Parcelable;

/** Typed reads of notification extras (API 33). */
public final class BundleHelper {
    public static Parcelable bigLargeIcon(Bundle bundle) {
        // The typed getParcelable needs API 33 and returns null when the key is absent.
        return bundle.getParcelable("android.largeIcon.big", Parcelable.class);
    }

    public static Parcelable picture(Bundle bundle) {
        return bundle.getParcelable("android.picture", Parcelable.class);
    }
}
