package app.launcher;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** A task that runs a callable on an executor, tagged with a mode and the dispatcher it reports to. */
public final class DispatchTask extends FutureTask {
    public final int mode;
    public final MultiDispatch dispatch;

    public DispatchTask(Callable callable, int mode, MultiDispatch dispatch) {
        // FutureTask runs the callable at most once; mode and dispatch are only carried along.
        super(callable);
        this.mode = mode;
        this.dispatch = dispatch;
    }
}
