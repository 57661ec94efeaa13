package app.launcher;

import android.os.Bundle;

/** Measurement service: its host, prefs, clock, log and event logging. */
public abstract class MeasurementService {
    public Object host;

    public abstract void checkOnWorkerThread();

    public abstract void checkInitialized();

    public abstract MeasurementPrefs getPrefs();

    public abstract Clock getClock();

    public abstract MeasurementLog getLog();

    public abstract Events getEvents();

    public abstract SessionStore getSessionStore();

    /** Logs events and sets user properties. */
    public interface Events {
        void setUserProperty(String origin, String name, Object value, long timestampMillis);

        void logEvent(long timestampMillis, Bundle params, String origin, String name);
    }

    /** Session data that a timeout resets. */
    public interface SessionStore {
        /**
         * Clears the session data when a session has timed out.
         */
        void reset();
    }
}
