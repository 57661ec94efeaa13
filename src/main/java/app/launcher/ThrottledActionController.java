/*
 * Controller that holds an enabled flag, a lazily created main-thread Handler and three helper
 * objects built with itself as owner; scheduling requests go straight to the dispatcher.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

public final class ThrottledActionController extends ControllerBase {
    /**
     * Starts enabled; nothing in this class changes it.
     */
    public boolean enabled = true;
    public Handler handler;
    public final DelegatingWrapper checkRunnable = new DelegatingWrapper(29, this);
    public final ActionDispatcher dispatcher = new ActionDispatcher(this);
    public final TimeoutRunnable timeoutRunnable = new TimeoutRunnable(10, this);

    public ThrottledActionController(ControllerHost controllerHost) {
        super(controllerHost);
    }

    public final void scheduleAction(long intervalMs, boolean resetIfAlreadyRunning, boolean restartOnToggle) {
        this.dispatcher.dispatch(intervalMs, resetIfAlreadyRunning, restartOnToggle);
    }

    /**
     * Runs ensureInitialized first, then creates the main-looper Handler only once, so repeated
     * calls reuse it.
     */
    public final void ensureHandler() {
        ensureInitialized();
        if (handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override // app.launcher.ControllerBase
    public final boolean isDismissible() {
        return false;
    }
}
