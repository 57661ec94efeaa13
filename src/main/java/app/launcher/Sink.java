package app.launcher;

import android.os.Bundle;

/** Queues input buffers into a codec. */
public interface Sink {
    void start();

    /**
     * The time is in microseconds, as the Us suffix marks.
     */
    void queueInput(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInput(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);

    void flush();

    void shutdown();

    void rethrowPending();
}
