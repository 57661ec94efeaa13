package app.launcher;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

/** A dialog's host: the pending value the dialog shows and the dispatcher whose handler gets the host's messages. */
public final class HostController {
    /**
     * Starts as null. Being atomic, a value set on one thread is seen on another.
     */
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public final Dispatcher dispatcher;

    public HostController(Handler handler) {
        // The handler's looper decides which thread the host's messages run on.
        this.dispatcher = new Dispatcher(handler);
    }

    /** Where the host's messages go. */
    public static final class Dispatcher {
        public final Handler handler;

        public Dispatcher(Handler handler) {
            this.handler = handler;
        }
    }
}
