package app.launcher;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Stand-in for Google Play services' client base (play-services-base is not in the build): the
 * members its measurement client overrides; it binds to no service and sends nothing.
 */
public abstract class ServiceClient {
    public ServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, int serviceId, ClientSettings clientSettings,
            ClientOptions clientOptions, String tag) {
    }

    public abstract String getServiceAction();

    public abstract IInterface asInterface(IBinder binder);

    public abstract String getDescriptor();

    public abstract int getMinApkVersion();
}
