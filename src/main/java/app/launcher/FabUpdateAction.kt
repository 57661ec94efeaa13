package app.launcher

import android.app.Activity
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** Shows the large button when the state is true and hides it otherwise. */
class FabUpdateAction(val navigator: Any?, val fab: FloatingActionButton, val activity: Activity, val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Only a Boolean true shows the button; null or any other value hides it.
        if (value == true) fab.show() else fab.hide()
    }
}
