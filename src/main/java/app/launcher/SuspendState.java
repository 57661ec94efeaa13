/*
 * Three states a suspendable call can report: suspended, undecided or resumed.
 */
package app.launcher;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
