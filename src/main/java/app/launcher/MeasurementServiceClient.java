/*
 * Sets up a ServiceClient for the Google Play services measurement service. It supplies the intent
 * action to bind, the interface descriptor and a minimum APK version, and turns the returned
 * binder into an interface. The constructor passes every argument unchanged to ServiceClient, so
 * all connection handling comes from that base class.
 */
package app.launcher;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClient {

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder gives null instead of a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // A local interface is returned directly when it is a MeasurementServiceBinder; otherwise calls
        // go through a proxy over the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        return queryLocalInterface instanceof MeasurementServiceBinder ? (MeasurementServiceBinder) queryLocalInterface : new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final String getDescriptor() {
        // This must equal the descriptor queried in asInterface, or the local-interface lookup
        // there would not match.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    public MeasurementServiceClient(final Context context, final Looper looper, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener, final int n, final ClientSettings clientSettings, final ClientOptions clientOptions, final String s) {
        super(context, looper, connectionCallbacks, connectionFailedListener, n, clientSettings, clientOptions, s);
    }
}
