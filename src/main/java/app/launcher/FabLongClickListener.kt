package app.launcher

import android.app.Activity
import android.view.View
import dralalio.launcher.settings.SettingsActivity

/** A long press on the large button opens the settings. */
class FabLongClickListener(val activity: Activity) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Returning true consumes the press, so the view does not also fire a click.
        SettingsActivity.start(activity, null)
        return true
    }
}
