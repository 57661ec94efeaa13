package dralalio.launcher.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Picture
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.launcher.CloseAppRequest
import kotlinx.coroutines.Job

/** Draws the closing app's snapshot while it animates back into the home screen. */
class CloseAppAnimationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    lateinit var homeActivity: BaseActivity
    lateinit var request: CloseAppRequest
    val picture = Picture()
    var animationJob: Job? = null

    override fun onDraw(canvas: Canvas) {
        // Draws only what has been recorded into picture; an empty picture draws nothing.
        canvas.drawPicture(picture)
    }

    fun finish() {
        // Calling finish again finds no job and no parent, and does nothing.
        animationJob?.cancel()
        animationJob = null
        (parent as? ViewGroup)?.removeView(this)
    }
}
