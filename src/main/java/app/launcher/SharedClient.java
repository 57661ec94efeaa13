package app.launcher;

import java.util.concurrent.Executor;

/** The one client shared by the process; ServiceFactory2 creates it on first use. */
public final class SharedClient {
    /**
     * One default config shared by every use.
     */
    public static final ClientConfig DEFAULT_CONFIG = new ClientConfig();
    /**
     * Assigned from outside; null until then.
     */
    public static SharedClient instance;

    public final ClientConfig settings;
    public final ContextStore storage;
    public final Executor executor;
    public final ContextLoader tracker;
    public final Object listener;

    public SharedClient(ClientConfig settings, ContextStore storage, Executor executor, ContextLoader tracker, Object listener) {
        this.settings = settings;
        this.storage = storage;
        this.executor = executor;
        this.tracker = tracker;
        this.listener = listener;
    }
}
