package app.launcher

import android.app.Activity
import dralalio.launcher.ui.BaseActivity

/** Recreates the activity when the theme changes. */
class ThemeUpdateAction(val activity: Activity, val id: Int, val navigator: Any?) : (Any?) -> Unit {
    // LiveData hands the change that was in force when this screen was made to it again: only a later one counts.
    private val shown = (activity as BaseActivity).themeManager().themeChanges.value

    override fun invoke(value: Any?) {
        // This compares by identity, so any other object recreates the activity, even one equal to
        // shown.
        if (value !== shown) activity.recreate()
    }
}
