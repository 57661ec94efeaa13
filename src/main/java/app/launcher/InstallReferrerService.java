package app.launcher;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Play's {@code IGetInstallReferrerService}: the install referrer, asked with a Bundle of parameters. */
public interface InstallReferrerService extends IInterface {
    /**
     * A binder call; throws RemoteException if the remote service has died.
     */
    Bundle getInstallReferrer(Bundle extraParams) throws RemoteException;
}
