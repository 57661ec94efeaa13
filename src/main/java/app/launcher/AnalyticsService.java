package app.launcher;

import android.os.RemoteException;

/** The analytics service's user properties. */
public interface AnalyticsService {
    /**
     * Both calls can throw RemoteException when the service's binder call fails.
     */
    void setUserProperty(String key, String name, ValueWrapper value, boolean isPublic, boolean waitForResult) throws RemoteException;

    void getUserProperties(String key, String name, boolean isPublic, ResultCallback callback) throws RemoteException;
}
