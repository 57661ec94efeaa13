package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;

/** The device's user profiles and the one the launcher runs in. */
public class UserProfiles {
    public final UserManager userManager;
    public final UserHandle profile;

    public UserProfiles(UserManager userManager, UserHandle profile) {
        this.userManager = userManager;
        this.profile = profile;
    }

    /**
     * Serial numbers stay the same across reboots; UserManager gives -1 for a user that does not
     * exist.
     */
    public long getSerialNumber(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }
}
