package app.launcher;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes daemon threads named after name and a running count.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicLong count;

    public NamedThreadFactory(String name, AtomicLong count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // Locale.US keeps the count in ASCII digits whatever the device locale; e.g. name "io-"
        // with count 3 gives "io-3". A shared count keeps names distinct across factories.
        thread.setName(String.format(Locale.US, "%s%d", name, count.getAndIncrement()));
        // Daemon threads don't keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    }
}
