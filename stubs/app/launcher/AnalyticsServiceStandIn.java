package app.launcher;

import android.os.Bundle;

/**
 * Stand-in for Google Play services' measurement service, which can't be had: it keeps the user
 * properties set on this device and hands them back; nothing is sent anywhere.
 */
public final class AnalyticsServiceStandIn implements AnalyticsService {
    private final Bundle properties = new Bundle();

    @Override
    public synchronized void setUserProperty(String key, String name, ValueWrapper value, boolean isPublic, boolean waitForResult) {
        properties.putString(name, String.valueOf(value.wrapped.get("value")));
    }

    @Override
    public synchronized void getUserProperties(String key, String name, boolean isPublic, ResultCallback callback) {
        Bundle result = new Bundle();
        for (String property : properties.keySet()) {
            if (name == null || name.equals(property)) result.putString(property, properties.getString(property));
        }
        callback.onResult(result);
    }
}
