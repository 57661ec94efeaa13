package common

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException

/**
 * Calls handler with each insets dispatch and the padding the view had at first.
 */
fun applyWindowInsets(view: View, handler: (View, WindowInsetsCompat, Rect) -> Unit) {
    // Captured once at setup, so handlers add the insets to the original padding, not to padding
    // set by an earlier dispatch.
    val padding = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        handler(v, insets, padding)
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}

fun getThemeColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    // resolveRefs is true, so a reference resolves to its final value.
    context.theme.resolveAttribute(attr, value, true)
    return value.data
}

/**
 * Tints the layers of the animation that match keyPath (e.g. "**" for all).
 */
fun tintAnimation(view: LottieAnimationView, color: Int, keyPath: String) {
    // SRC_ATOP keeps each layer's alpha and replaces its color.
    view.addValueCallback(KeyPath(keyPath), LottieProperty.COLOR_FILTER,
        LottieValueCallback(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)))
}

fun showConnectionError(handler: ErrorHandler, error: ServerConnectionException) {
    handler.show(if (error is ServerUnreachableException) R.string.wallpapers_error_unreachable
        else R.string.wallpapers_error_server)
}

/**
 * Places expanded over thumbnail (same on-screen size, cropped to the thumbnail's shape) and
 * returns where it ends: its own layout bounds at scale 1.
 */
fun computeExpandTransition(thumbnail: View, expanded: View): ExpandTransition {
    val parent = expanded.parent as View
    val thumbLocation = IntArray(2)
    val parentLocation = IntArray(2)
    thumbnail.getLocationInWindow(thumbLocation)
    parent.getLocationInWindow(parentLocation)
    // Before the first layout expanded has size 0, so the parent's size is used in its place.
    val width = (if (expanded.width > 0) expanded.width else parent.width).toFloat()
    val height = (if (expanded.height > 0) expanded.height else parent.height).toFloat()
    // The larger ratio makes the scaled view cover the thumbnail, as a center crop does: a 200x100
    // thumbnail over 1000x2000 gives max(0.2, 0.05) = 0.2.
    val startScale = maxOf(thumbnail.width / width, thumbnail.height / height)
    val cropWidth = thumbnail.width / startScale
    val cropHeight = thumbnail.height / startScale
    // A centered crop in expanded's own coordinates; with the numbers above, 1000x500 at (0, 750,
    // 1000, 1250).
    val startRect = android.graphics.RectF((width - cropWidth) / 2, (height - cropHeight) / 2,
        (width + cropWidth) / 2, (height + cropHeight) / 2)
    // The pivot is at the top-left so the x and y below place the scaled view's corner.
    expanded.pivotX = 0f
    expanded.pivotY = 0f
    expanded.scaleX = startScale
    expanded.scaleY = startScale
    // Offset by the scaled crop origin so the crop, not the view's corner, lands on the thumbnail.
    expanded.x = thumbLocation[0] - parentLocation[0] - startRect.left * startScale
    expanded.y = thumbLocation[1] - parentLocation[1] - startRect.top * startScale
    return ExpandTransition(1f, startRect, android.graphics.RectF(0f, 0f, width, height),
        android.graphics.RectF(expanded.left.toFloat(), expanded.top.toFloat(),
            expanded.left + width, expanded.top + height))
}
