package app.launcher;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Client-side proxy for the Play {@code IGetInstallReferrerService} binder: sends a Bundle
 * in transaction 1 and unwraps the returned Bundle.
 */
public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {
  public final IBinder remote;

  public InstallReferrerServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public Bundle getInstallReferrer(Bundle extraParams) throws RemoteException {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    // Value unused; the read only forces class initialization.
    int codecState = ParcelCodecs.state;
    // Marks the following Bundle as present (non-null).
    request.writeInt(1);
    // extraParams must be non-null; its contents follow the presence flag written just above.
    extraParams.writeToParcel(request, 0);
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 make this a two-way call that blocks until the service writes the reply.
      this.remote.transact(1, request, reply, 0);
      reply.readException();
    } catch (RemoteException | RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
    // A leading 0 in the reply means the service returned no Bundle, so null is returned.
    Bundle result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
    reply.recycle();
    return result;
  }
}
