package app.launcher

/** The status bar's state for the home screen. */
interface StatusBarController

/** Told when the status bar's state changes. */
interface StatusBarStateListener {
    fun onStatusBarStateChanged(updatedDark: FlagSet)
}

/** Whether the home screen may hide the status bar, and who follows that. */
class FeatureGate : StatusBarController, FeatureRegistry {
    val listeners: MutableList<StatusBarStateListener> = ArrayList()
    /**
     * State and flags are built once here and never change.
     */
    private val state = State(allowsHiding = true)

    private val flags = Flags(enabled = true)

    fun currentState(): State = state

    fun getFlags(): Flags = flags

    /**
     * Unlike currentState, this builds a new SystemState, always with true, on every call.
     */
    fun getState(): SystemState = SystemState(true)

    class State(val allowsHiding: Boolean)

    /** Whether the deep-shortcut lookup may run. */
    class Flags(@JvmField val enabled: Boolean)
}
