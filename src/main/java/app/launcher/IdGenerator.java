package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/** Ids of notification cards. */
public final class IdGenerator {
    /**
     * Starts at 1 rather than 0; one counter for every card in the process.
     */
    public static final AtomicLong NEXT_ID = new AtomicLong(1);
}
