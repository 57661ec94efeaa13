/*
 * A remote task that either stores one user property or asks the analytics service for user
 * properties, with the choice fixed by mode at construction. Mode 0 sends the string value under
 * the property name ProState. Mode 1 passes a ResultCallback to receive the answer, and that
 * callback gets null if the remote call fails.
 */
package app.launcher;

import android.os.RemoteException;

public final class UserPropertyTask extends RemoteTask {
    public final int mode;
    public final String key;
    public final String property;
    /**
     * Holds the property string in mode 0 and the ResultCallback in mode 1; the casts below rely
     * on that pairing.
     */
    public final Object value;
    public final boolean isPublic;
    public final ServiceHolder serviceHolder;

    @Override
    public final void executeRemote() throws RemoteException {
        switch (mode) {
            case 0:
                AnalyticsService service = serviceHolder.service;
                // The holder's service must be set by the time the task runs, and this check runs
                // before any remote call.
                Preconditions.checkNotNull(service);
                service.setUserProperty(key, property, new ValueWrapper(value), isPublic, waitForResult);
                break;
            default:
                AnalyticsService service2 = serviceHolder.service;
                Preconditions.checkNotNull(service2);
                service2.getUserProperties(key, property, isPublic, (ResultCallback) value);
                break;
        }
    }

    @Override
    public final void onRemoteError() {
        switch (mode) {
            case 1:
                ((ResultCallback) value).onResult(null);
                break;
        }
    }

    public UserPropertyTask(ServiceHolder serviceHolder, String key, String property, boolean isPublic, ResultCallback callback) {
        super(serviceHolder, true);
        this.mode = 1;
        this.key = key;
        this.property = property;
        this.isPublic = isPublic;
        this.value = callback;
        this.serviceHolder = serviceHolder;
    }

    public UserPropertyTask(ServiceHolder serviceHolder, String str) {
        super(serviceHolder, true);
        this.mode = 0;
        this.key = null;
        this.property = "ProState";
        this.value = str;
        this.isPublic = false;
        this.serviceHolder = serviceHolder;
    }

}
