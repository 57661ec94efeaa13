package app.launcher

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Names, in a coroutine context, the dispatcher a database transaction runs on. */
class DispatcherElement(@JvmField val dispatcher: CoroutineDispatcher?) : AbstractCoroutineContextElement(KEY) {
    companion object {
        /**
         * One shared key, so a context holds at most one DispatcherElement; adding another
         * replaces it.
         */
        @JvmField
        val KEY = object : CoroutineContext.Key<DispatcherElement> {}
    }
}
