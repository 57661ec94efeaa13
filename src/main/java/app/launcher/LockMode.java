package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks Google Play services availability; 0 when installed, 1 when missing. */
public enum LockMode implements ResourceLoader {
    DEFAULT;

    @Override
    public int loadResource(Context context, int id) {
        try {
            // Only whether the package is present matters, so flags are 0; NameNotFoundException
            // means it is not installed for this user.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
