package app.launcher

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the activity's view model provider on first use. */
class LazyProvider(val id: Int, val owner: ViewModelStoreOwner) : () -> Any {
    /**
     * Builds a new provider on each call; caching is left to the lazy that holds this.
     */
    override fun invoke(): Any = ViewModelProvider(owner)
}
