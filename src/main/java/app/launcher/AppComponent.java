package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

/** An activity component of one user profile. */
public final class AppComponent {
    public final ComponentName componentName;
    /**
     * Needed because a component name alone does not say which profile it belongs to.
     */
    public final UserHandle user;

    public AppComponent(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }
}
