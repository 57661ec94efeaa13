/*
 * Declares one method, getState, whose result is itself a StateHolder.
 */
package app.launcher;

public interface StateHolder {
    StateHolder getState();
}
