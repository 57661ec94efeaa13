package app.launcher;

import android.window.OnBackInvokedCallback;

/** A back callback that runs a runnable. */
public final class RunnableCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Runnable runnable;

    /**
     * Register it with an OnBackInvokedDispatcher; every back press then runs the runnable.
     */
    public RunnableCallback(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void onBackInvoked() {
        runnable.run();
    }
}
