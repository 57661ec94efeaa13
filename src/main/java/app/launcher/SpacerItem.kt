package app.launcher

import android.view.ViewGroup

/** An empty row of a fixed height. */
class SpacerItem(val height: Int) : ActionAnchor(VIEW_TYPE) {
    override fun onBindView(itemHolder: ItemHolder) {
        // Reuses the view's params when present, else makes full-width ones; the height is forced
        // either way.
        itemHolder.itemView.layoutParams = (itemHolder.itemView.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)).also { it.height = height }
    }

    companion object {
        const val VIEW_TYPE = 42
    }
}
