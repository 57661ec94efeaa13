package app.launcher

import android.app.Activity

/** Recreates the activity when the theme changes. */
class ThemeUpdateAction(val activity: Activity, val id: Int, val navigator: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        activity.recreate()
    }
}
