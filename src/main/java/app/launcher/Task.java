package app.launcher;

import android.os.Bundle;

/** Logs one event through a dispatcher on the executor's thread. */
public final class Task implements Runnable {
    public final MultiDispatch dispatch;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final int kind;

    /**
     * All fields are final, so each event needs its own Task.
     */
    public Task(MultiDispatch dispatch, String appId, String name, Bundle params, int kind) {
        this.dispatch = dispatch;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A new dispatcher over the same target is built for each run instead of being reused.
        new MultiDispatch(22, dispatch.target).logEvent("", name, params);
    }
}
