package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A cached value that its loader fills again, and the listeners told when it changes. */
public final class Reloader {
    public final Object lock = new Object();
    /**
     * Volatile, so a value written on one thread is seen by readers on others.
     */
    public volatile Object cached;
    public final Runnable loader;
    public final List listeners = new ArrayList();

    public Reloader(Runnable loader) {
        this.loader = loader;
    }
}
