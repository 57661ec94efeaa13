package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the first-run setup is due. */
interface SetupState

class SetupStateImpl : SetupState {
    /**
     * Starts false and is exposed read-only.
     */
    val shouldShowSetup: StateFlow<Boolean> = MutableStateFlow(false)
}
