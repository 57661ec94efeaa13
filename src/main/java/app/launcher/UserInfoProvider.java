package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.UserManager;

/** The device's user profiles: their serial numbers and badged labels. */
public final class UserInfoProvider implements UserSource {
    public final PackageManager packageManager;
    public final UserManager userManager;

    public UserInfoProvider(Context context) {
        this.packageManager = context.getPackageManager();
        this.userManager = context.getSystemService(UserManager.class);
    }

    /** -1 for a profile the device does not know. */
    public long getSerialNumber(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }
}
