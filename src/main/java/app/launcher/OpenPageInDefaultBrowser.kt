package app.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/** Opens a page for the clicked view: the given address in the browser, or without one the system's home-app settings. */
class OpenPageInDefaultBrowser(private val kind: Int, private val url: String?) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = if (url != null) Intent(Intent.ACTION_VIEW, Uri.parse(url)) else Intent(Settings.ACTION_HOME_SETTINGS)
        // The view's context may not be an activity, and starting an activity from such a context
        // needs FLAG_ACTIVITY_NEW_TASK.
        view.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
