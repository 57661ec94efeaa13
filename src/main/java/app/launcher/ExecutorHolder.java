package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Threads that drain shell output. */
public final class ExecutorHolder {
    /**
     * Threads are added as needed, and idle ones are reclaimed after a minute.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
