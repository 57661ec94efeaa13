package app.launcher

import android.view.View
import android.widget.TextView

/** An action row of a section, such as "restore order". */
class ActionRow(
    val title: String,
    val drawableRes: Int,
    val header: HeaderInfo,
    val shouldTint: Boolean,
    val indentStyle: IndentStyle,
    val action: ItemAction
) : ActionAnchor(VIEW_TYPE) {
    override fun onBindView(itemHolder: ItemHolder) {
        (itemHolder.itemView as? TextView)?.apply {
            text = title
            // Set at the start edge, so the icon flips sides in right-to-left layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }
    }

    override fun onItemSelected(callbacks: Callbacks?, itemHolder: ItemHolder?, view: View?): Boolean {
        action.model.onAction(action.code)
        return true
    }

    companion object {
        const val VIEW_TYPE = 41
    }
}
