package app.launcher;

import android.content.Context;
import android.content.ServiceConnection;

import kotlinx.coroutines.CoroutineScope;

/** Holds a bound service connection and the scope its work runs in. */
public final class ClientManager {
    public final Context context;
    public final CoroutineScope scope;
    /**
     * Not set by the constructor; null until a connection is stored.
     */
    public ServiceConnection connection;

    public ClientManager(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }
}
