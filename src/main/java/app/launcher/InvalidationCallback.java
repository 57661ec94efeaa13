/*
 * Binder interface that reports which tables were invalidated; DESCRIPTOR is built by turning each
 * '$' into '.'.
 */
package app.launcher;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] tables) throws RemoteException;
}
