package app.launcher;

import android.os.Bundle;
import android.os.Parcelable;

/** Typed reads of the notification extras. */
public final class Bundles {
    /** The messaging user of a notification's extras, read with its class. */
    public static <T extends Parcelable> T getTypedParcelable(Bundle bundle, Class<T> type) {
        // Returns null when the key is absent. The typed form needs API 33.
        return bundle.getParcelable("android.messagingUser", type);
    }
}
