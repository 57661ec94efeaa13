package app.launcher;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Gathers the shared client's parts for a context. */
public final class ClientBuilder {
    public final ClientConfig settings = SharedClient.DEFAULT_CONFIG;
    public final ContextStore storage;
    /**
     * Each builder starts its own single thread, and tasks run in order on it.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ContextLoader tracker;
    /**
     * Always null.
     */
    public final Object listener = null;

    public ClientBuilder(Context context) {
        this.storage = new ContextStore(context);
        this.tracker = new ContextLoader(context);
    }
}
