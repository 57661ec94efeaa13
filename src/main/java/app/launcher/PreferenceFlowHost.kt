/*
 * Keeps a chain of FlowState objects in an observable value and runs their collection against a
 * screen's lifecycle. pushState links each new state to the one it replaces, switches the old one
 * over, then publishes the new one, which states exposes as LiveData. collectFlow cancels and
 * awaits any job already on the screen before it starts the new state, and starts only while the
 * screen is at least STARTED. fetchItems and resolveResult each build a fresh ItemSource and
 * ItemFlow and cap the work at 900 000 ms (15 minutes), falling back to an empty collection or
 * Outcome.NEUTRAL.
 */
package app.launcher

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.launcher.flow.Outcome
import kotlinx.coroutines.withTimeoutOrNull

internal class PreferenceFlowHost(
    internal val context: Context,
    private val platformHost: DeviceDisplayInfo,
    private val gate: Scheduler,
    private val lifecycleOwner: HomeScreenHost,
) : FlowSource, EffectCallback {
    private val currentState = ObservableValue<FlowState?>()
    private var job: PendingJob? = null

    /**
     * Unlike fetchItems, no timeout applies here; the item flow and collector go to a
     * NotificationController shown through DialogButtons.
     */
    fun startCollecting(collector: Function<*>) {
        val itemSource = ItemSource(this, platformHost, lifecycleOwner)
        val itemFlow = ItemFlow(itemSource, gate)
        DialogButtons.show(this, NotificationController(context, itemFlow, collector as (Any?) -> Any?))
    }

    internal suspend fun fetchItems(collector: (Mode) -> Request): Collection<*> {
        val itemSource = ItemSource(this, platformHost, lifecycleOwner)
        val itemFlow = ItemFlow(itemSource, gate)
        // withTimeoutOrNull yields null on timeout, so orEmpty turns both a timeout and a null
        // result into an empty collection.
        return withTimeoutOrNull(900_000L) {
            itemFlow.loadItems(this@PreferenceFlowHost, collector)
        }.orEmpty()
    }

    internal fun getCurrentState(): FlowState? = currentState.value

    /** Runs an action on the main thread after the current work. */
    fun post(action: Runnable) {
        android.os.Handler(android.os.Looper.getMainLooper()).post(action)
    }

    internal fun pushState(state: FlowState, mode: Mode?) {
        // A null mode keeps whatever mode the state already carries.
        mode?.let { state.mode = it }
        val cur = currentState.value
        if (cur != null) {
            state.next = cur
            // The detached flag makes switching the replaced state a one-time step, so pushing it
            // again later does not repeat detach and activate.
            if (!cur.detached) {
                cur.detached = true
                if (cur.active) cur.detach()
                cur.activate()
            }
        }
        currentState.value = state
    }

    internal suspend fun collectFlow(lifecycleOwner: CollectingScreen, state: FlowState?) {
        val reg = lifecycleOwner.activeJob
        // With no state or a screen below STARTED, the running job is cancelled and awaited and
        // nothing new starts.
        if (state == null || !lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleOwner.activeJob?.cancel()
            lifecycleOwner.activeJob = null
            (reg as? AwaitableHandle)?.awaitResult()
            return
        }
        // The same state is already being collected, so its job is left running.
        if (state == reg?.flow) return

        lifecycleOwner.activeJob?.cancel()
        lifecycleOwner.activeJob = null
        (reg as? AwaitableHandle)?.awaitResult()

        val stateMode = state.mode
        val screenMode = lifecycleOwner.currentMode()
        // Starts only when the screen's mode is not NONE and the state has no mode or the same
        // one. A state with a null mode adopts the screen's mode.
        if (screenMode != Mode.NONE && (stateMode == null || stateMode == screenMode)) {
            state.mode = screenMode
            state.start()
            val pending = state.collectWith(lifecycleOwner)
            // Only DESTROYED fails this check, which can happen while awaiting above; then the new
            // job is cancelled rather than stored.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                lifecycleOwner.activeJob = pending
            } else {
                pending.cancel()
            }
        }
    }

    internal suspend fun resolveResult(
        mode: Mode,
        collector: (Mode) -> Request,
    ): Outcome {
        val src = ItemSource(this, platformHost, lifecycleOwner)

        return withTimeoutOrNull(900_000L) {
            // Exit maps to IDENTITY; a LaunchTarget without a target, or a timeout, gives NEUTRAL.
            when (val request = collector(mode)) {
                Request.Exit -> Outcome.IDENTITY
                is Request.LaunchTarget -> request.launchTarget?.let {
                    ItemFlow(src, this@PreferenceFlowHost.gate).openTarget(
                        target = it,
                        context = this@PreferenceFlowHost.context,
                        sourceBounds = request.sourceBounds,
                    )
                } ?: Outcome.NEUTRAL
            }
        } ?: Outcome.NEUTRAL
    }

    val states: LiveData<FlowState?> get() = currentState

    companion object
}
