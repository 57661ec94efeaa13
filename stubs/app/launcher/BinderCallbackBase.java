package app.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in base of Play Core's binder callback stubs (Play Core is not on Maven Central): a local
 * Binder registered under the callback interface's descriptor.
 */
public abstract class BinderCallbackBase extends Binder implements IInterface {
    public final String descriptor;
    public final int version;

    public BinderCallbackBase(String descriptor, int version) {
        this.descriptor = descriptor;
        this.version = version;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
