package app.launcher

import android.widget.TextView

/** A section header row: icon and title. */
class HeaderInfo(val drawableRes: Int, val titleRes: String) : ActionAnchor(VIEW_TYPE) {
    override fun onBindView(itemHolder: ItemHolder) {
        (itemHolder.itemView as? TextView)?.apply {
            text = titleRes
            // Relative start side, so the icon moves to the right in RTL layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }
    }

    companion object {
        const val VIEW_TYPE = 40
    }
}
