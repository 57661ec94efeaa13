package app.launcher;

import android.os.Bundle;

/** Measurement host that logs events with their origin and time. */
public abstract class AppMeasurementHost {
    public Object target;

    public abstract Object getDelegate();

    /**
     * timestampMillis is the event's time in milliseconds.
     */
    public abstract void logEvent(String origin, String name, Bundle params, boolean userEvent, boolean checkOrigin, long timestampMillis);
}
