package app.launcher;

import android.content.Context;

/** The service that widgets reach through the shared component; bound to the application context. */
public final class ServiceInterface {
    public final Context context;

    /**
     * Keeps the context as given; ServiceProvider passes the module's.
     */
    public ServiceInterface(Context context) {
        this.context = context;
    }
}
