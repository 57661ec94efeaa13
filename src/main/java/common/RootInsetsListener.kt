package common

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Keeps the list's end and the buttons clear of the navigation bar.
 */
class RootInsetsListener(private val activity: WallpaperCollectionActivity) : OnApplyWindowInsetsListener {
    /**
     * -1 means the list's own bottom padding has not been captured yet.
     */
    private var listPaddingBottom = -1

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        val list = activity.recyclerView
        // Captured once, so each dispatch adds the inset to the original padding instead of
        // stacking on the last one.
        if (listPaddingBottom < 0) {
            listPaddingBottom = list.paddingBottom
        }
        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, listPaddingBottom + bottom)
        // The buttons move up by the bar height; a 48 px inset gives translationY -48.
        activity.largeFab.translationY = -bottom.toFloat()
        activity.smallFab.translationY = -bottom.toFloat()
        return insets
    }
}
