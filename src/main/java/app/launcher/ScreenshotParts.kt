package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.ui.HomeActivity
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Holds one object that the listeners of screenshot mode share: the overlay view, the save in progress. */
class ViewHolder {
    @JvmField var view: Any? = null
}

/** Where screenshot mode was turned on from. */
enum class ScreenshotSource { SECRET_COMMAND }

/** A bitmap to save, at the given quality (null: the best). */
class BitmapData(@JvmField val bitmap: Bitmap, @JvmField val quality: Int?)

/** Writes an image (a bitmap, else the bytes) into the launcher's folder of the media folder; returns the file. */
class SaveImageTask(
    val context: Context, val fileName: String, val folder: MediaFolder, val subfolder: String?,
    val mimeType: String, val data: ByteArray?, val bitmap: BitmapData?, completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Only PICTURES goes to the Pictures folder; every other MediaFolder value is written
        // under Downloads, in the app's own external files area.
        val base = context.getExternalFilesDir(if (folder == MediaFolder.PICTURES) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_DOWNLOADS)
        val dir = if (subfolder == null) base else File(base, subfolder)
        // A null folder, when external storage is unavailable, throws here. mkdirs does nothing
        // when the folders already exist.
        dir!!.mkdirs()
        val file = File(dir, fileName)
        // An existing file of the same name is overwritten. `use` closes the stream even when
        // compress or write throws.
        FileOutputStream(file).use { out ->
            if (bitmap != null) {
                // Any MIME type other than exactly "image/png" is saved as JPEG.
                val format = if (mimeType == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                // A missing quality means 100. PNG is lossless and ignores the quality value.
                bitmap.bitmap.compress(format, bitmap.quality ?: 100, out)
            } else out.write(data)
        }
        return file
    }
}

/** A tap on the screenshot overlay saves the home screen without the overlay; one save at a time. */
class ScreenshotClickListener(val saving: ViewHolder, val activity: HomeActivity, val overlay: ViewHolder, val controller: ScreenshotController, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A tap while the previous save's job is still active is ignored, so saves never overlap.
        if ((saving.view as Job?)?.isActive == true) return
        (overlay.view as View).visibility = View.INVISIBLE
        // The home screen is drawn before the save's first suspension, so the overlay shows again right after.
        saving.view = activity.lifecycleScope.launch {
            // saveScreenshot gets this coroutine's continuation and returns either its result or
            // COROUTINE_SUSPENDED.
            suspendCoroutineUninterceptedOrReturn<Any?> { ScreenshotController.saveScreenshot(controller, activity.rootView, it) }
        }
        (overlay.view as View).visibility = View.VISIBLE
    }
}

/** A long press on the screenshot overlay leaves screenshot mode; a save in progress finishes. */
class ScreenshotLongClickListener(val activity: HomeActivity, val saving: ViewHolder, val overlay: ViewHolder, kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Removing the overlay ends screenshot mode. The job in `saving` is not cancelled.
        // Returning true consumes the press, so no click follows it.
        activity.rootView.removeView(overlay.view as View)
        return true
    }
}
