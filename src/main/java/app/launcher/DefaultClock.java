package app.launcher;

/** The system clock. */
public final class DefaultClock implements Clock {
    @Override
    public long nowMillis() {
        // Wall-clock time, which jumps when the user or the network changes the clock.
        return System.currentTimeMillis();
    }
}
