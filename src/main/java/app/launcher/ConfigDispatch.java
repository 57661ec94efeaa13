package app.launcher;

import java.util.concurrent.Executor;

/** The remote config's side of a ConfigResultHandler: the factory of its updates and the executor its listeners run on. */
public final class ConfigDispatch {
    public final UpdateFactory updateFactory;
    /**
     * Listeners run on this executor, not necessarily on the thread that posted the update.
     */
    public final Executor executor;

    public ConfigDispatch(UpdateFactory updateFactory, Executor executor) {
        this.updateFactory = updateFactory;
        this.executor = executor;
    }
}
