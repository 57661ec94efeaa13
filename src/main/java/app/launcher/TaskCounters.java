package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;

public final class TaskCounters {
    /**
     * Static and atomic, so increments from any thread are never lost.
     */
    public static final AtomicInteger counter = new AtomicInteger();
}
