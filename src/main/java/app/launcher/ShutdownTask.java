package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * At shutdown, lets service finish its tasks for two units of time, then stops it.
 */
public final class ShutdownTask implements Runnable {
    public final String name;
    public final ExecutorService service;
    public final TimeUnit unit;

    public ShutdownTask(String name, ExecutorService service, TimeUnit unit) {
        this.name = name;
        this.service = service;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            service.shutdown();
            // Waits at most two of unit, e.g. two seconds for SECONDS; false means tasks are still
            // running.
            if (!service.awaitTermination(2L, unit)) {
                service.shutdownNow();
            }
        } catch (InterruptedException e) {
            // An interrupt cuts the wait short, and running tasks are then interrupted as well.
            service.shutdownNow();
        }
    }
}
