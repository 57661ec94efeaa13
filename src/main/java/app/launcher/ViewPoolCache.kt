package app.launcher

import android.util.SparseArray

/** View pools keyed by layout id. */
class ViewPoolCache(val id: Int) {
    /**
     * Int keys avoid boxing; get returns null for a layout id with no pool.
     */
    val pools = SparseArray<ViewPool>()
}
