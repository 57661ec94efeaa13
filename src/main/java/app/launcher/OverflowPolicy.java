package app.launcher;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a full channel does with a new element. */
public final class OverflowPolicy {
    /**
     * With DROP_OLDEST a send never suspends; the oldest buffered element is discarded instead.
     */
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
}
