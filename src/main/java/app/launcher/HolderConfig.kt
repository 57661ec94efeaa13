package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** What every ScopeHolder is built with. */
class HolderConfig(
    val context: Context,
    val iconCache: IconStore?,
    val database: Any?,
    val settings: Any?,
    val badgeCache: Any?,
    val visibility: Any?,
    val userInfo: Any?
) {
    /** Icons and badges shared by holders that report isIconCached. */
    class IconStore {
        /**
         * Keys compare by ItemKey's equality, which decides what holders share. Icons and badges
         * are kept in separate maps.
         */
        val icons = HashMap<ItemKey, Drawable>()
        val badges = HashMap<ItemKey, Drawable>()
    }
}
