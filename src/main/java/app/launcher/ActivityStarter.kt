package app.launcher

import android.content.pm.LauncherApps
import android.graphics.Rect
import android.os.Bundle
import android.os.UserHandle

/** Starts app activities through LauncherApps. */
class ActivityStarter(private val launcherApps: LauncherApps) {
    /** A null user starts the component in its own user. */
    fun startComponent(component: AppComponent, user: UserHandle?, sourceBounds: Rect?, options: Bundle?) =
        launcherApps.startMainActivity(component.componentName, user ?: component.user, sourceBounds, options)
}
