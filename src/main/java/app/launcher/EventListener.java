/*
 * Callback contract with a single no-argument method that signals an event.
 */
package app.launcher;

public interface EventListener {
    void onEvent();
}
