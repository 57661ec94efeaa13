package app.launcher

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** A flow state that renders a screen model while it is collected. */
abstract class ScreenController : FlowState() {
    @JvmField var state: Any? = null

    abstract fun deactivate()

    abstract fun createRenderer(renderContext: RenderContext, continuation: SuspendContinuation?): Any?

    abstract fun dispatchSelection()

    override fun detach() = deactivate()

    override fun activate() = dispatchSelection()

    /**
     * Launched in the screen's lifecycle scope, so it is cancelled when the screen is destroyed; a
     * renderer that is not a RefreshOwner shows nothing.
     */
    override suspend fun collectWith(screen: CollectingScreen): PendingJob =
        PendingJob(this, screen.lifecycleScope.launch { (createRenderer(screen, null) as? RefreshOwner)?.show() })
}
