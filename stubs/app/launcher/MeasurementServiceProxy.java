package app.launcher;

import android.os.IBinder;

/**
 * Stand-in for the proxy of Google Play services' measurement service (play-services-measurement
 * is not served): it holds the service's binder and sends it nothing.
 */
public final class MeasurementServiceProxy implements MeasurementServiceBinder {
    private final IBinder remote;

    public MeasurementServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
