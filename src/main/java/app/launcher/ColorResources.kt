package app.launcher

import android.content.Context
import androidx.core.content.ContextCompat

object ColorResources {
    /**
     * Resolves the colour against the context's theme, on any API level.
     */
    fun getColor(context: Context, id: Int) = ContextCompat.getColor(context, id)
}
