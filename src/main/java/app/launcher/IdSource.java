package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/** Process-wide ids for list items. */
public final class IdSource {
    /**
     * Starts at 0 and starts over whenever the process restarts.
     */
    public static final AtomicLong counter = new AtomicLong();
}
