package app.launcher;

import android.os.UserHandle;

/** The user profile items are shown for. */
public class UserProfile {
    /**
     * Set once at construction; this object never changes profile.
     */
    public final UserHandle userHandle;

    public UserProfile(UserHandle userHandle) {
        this.userHandle = userHandle;
    }
}
