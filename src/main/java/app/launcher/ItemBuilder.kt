package app.launcher

import android.content.Context

/** Builds the action rows of a list. */
class ItemBuilder(val context: Context) {
    /**
     * indentStyle has a default but comes before action, so callers that leave it out must pass
     * action by name.
     */
    operator fun invoke(
        titleRes: Int,
        drawableRes: Int,
        header: HeaderInfo,
        shouldTint: Boolean,
        indentStyle: IndentStyle = IndentStyle.NONE,
        action: ItemAction
    ) = ActionRow(context.getString(titleRes), drawableRes, header, shouldTint, indentStyle, action)
}
