package app.launcher;

import android.os.Handler;

/**
 * Schedules a ThrottledActionController's action (its timeoutRunnable) on the controller's handler.
 * Throttled: while the action waits, another call neither adds a second one nor moves it, unless
 * it asks to reset the wait; once the action has run the controller is off until a call restarts it.
 */
public final class ActionDispatcher {
    private final ThrottledActionController controller;

    public ActionDispatcher(ThrottledActionController controller) {
        this.controller = controller;
    }

    /** Returns whether the action was (re)scheduled to run intervalMs from now. */
    public boolean dispatch(long intervalMs, boolean resetIfAlreadyRunning, boolean restartOnToggle) {
        controller.ensureHandler();
        Handler handler = controller.handler;
        // A restart turns the controller back on before the enabled check, so it can post again
        // after the action ran.
        if (restartOnToggle) {
            controller.enabled = true;
        }
        if (!controller.enabled) {
            return false;
        }
        // An action already waiting is kept unless resetIfAlreadyRunning; then it is removed and
        // posted again, starting a fresh interval.
        if (handler.hasCallbacks(controller.timeoutRunnable)) {
            if (!resetIfAlreadyRunning) {
                return false;
            }
            handler.removeCallbacks(controller.timeoutRunnable);
        }
        return handler.postDelayed(controller.timeoutRunnable, intervalMs);
    }
}
