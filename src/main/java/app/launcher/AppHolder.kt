package app.launcher

import android.content.pm.LauncherActivityInfo

/** An installed launcher activity in the home list. */
class AppHolder(val info: LauncherActivityInfo) : ScopeHolder(info.label.toString()) {
    val component = info.componentName
    val user = info.user
}
