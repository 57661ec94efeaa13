/*
 * Holds Android SDK version checks. Loading the class asks for the SDK extension versions of R, S,
 * Tiramisu and ad services, only on R or later, because SdkExtensions exists from R on; the
 * returned versions are not kept.
 */
package app.launcher;

import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkCompat {
    static {
        // queries the extension versions once when the class is loaded
        int i = Build.VERSION.SDK_INT;
        SdkExtensionsHelper helper = SdkExtensionsHelper.INSTANCE;
        if (i >= Build.VERSION_CODES.R) {
            helper.getExtensionVersion(Build.VERSION_CODES.R);
        }
        if (i >= Build.VERSION_CODES.R) {
            helper.getExtensionVersion(Build.VERSION_CODES.S);
        }
        if (i >= Build.VERSION_CODES.R) {
            helper.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
        }
        if (i >= Build.VERSION_CODES.R) {
            helper.getExtensionVersion(SdkExtensions.AD_SERVICES);
        }
    }

    public static final boolean isAtLeastTiramisu() {
        int i = Build.VERSION.SDK_INT;
        // True on Tiramisu or later, or on an S_V2 preview build whose upper-cased codename sorts
        // at or after TIRAMISU; release builds report REL and are excluded.
        return i >= Build.VERSION_CODES.TIRAMISU || (i >= Build.VERSION_CODES.S_V2 && !Intrinsics.areEqual("REL", Build.VERSION.CODENAME)
                && Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("Tiramisu".toUpperCase(Locale.ROOT)) >= 0);
    }
}
