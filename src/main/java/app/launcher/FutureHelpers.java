package app.launcher;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Waits for futures without giving up on interrupts; the interrupt is restored afterwards.
 */
public final class FutureHelpers {
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // Keep waiting; the interrupt is remembered instead of abandoning the result.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // Restored only after get returns or throws, so the caller still sees the
                // interrupt.
                Thread.currentThread().interrupt();
            }
        }
    }
}
