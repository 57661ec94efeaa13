package app.launcher;

import android.content.SharedPreferences;

/** Measurement session values kept in shared preferences. */
public final class MeasurementPrefs {
    /**
     * 30 minutes: 30 * 60 * 1000 = 1800000 ms.
     */
    private static final long SESSION_TIMEOUT_MILLIS = 1800000;
    public final LongValue lastEventTime;
    public final LongValue sessionId;
    public final BooleanValue sessionExpired;
    public final StringValue referrer;

    public MeasurementPrefs(SharedPreferences preferences) {
        lastEventTime = new LongValue(preferences, "last_pause_time");
        sessionId = new LongValue(preferences, "session_id");
        sessionExpired = new BooleanValue(preferences, "session_timed_out");
        referrer = new StringValue(preferences, "deferred_attribution_cache");
    }

    public boolean isSessionTimedOut(long now) {
        // Strictly greater, so a gap of exactly 1800000 ms keeps the session. With no stored time
        // get() is 0, so any now above 1800000 counts as timed out.
        return now - lastEventTime.get() > SESSION_TIMEOUT_MILLIS;
    }

    /** A long preference. */
    public static final class LongValue {
        private final SharedPreferences preferences;
        private final String key;

        LongValue(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public long get() {
            // 0 when the key has never been written.
            return preferences.getLong(key, 0);
        }

        public void update(long value) {
            // apply writes to disk in the background; the in-memory value is updated at once, so a
            // get right after sees it.
            preferences.edit().putLong(key, value).apply();
        }
    }

    /** A boolean preference. */
    public static final class BooleanValue {
        private final SharedPreferences preferences;
        private final String key;

        BooleanValue(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public boolean get() {
            // false when the key has never been written.
            return preferences.getBoolean(key, false);
        }

        public void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /** A string preference. */
    public static final class StringValue {
        private final SharedPreferences preferences;
        private final String key;

        StringValue(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public String getValue() {
            // null when the key has never been written.
            return preferences.getString(key, null);
        }
    }
}
