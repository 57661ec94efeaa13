/*
 * Provider whose kind picks what get returns. Kind 0 builds a new ContextStore and kind 1 a new
 * ContextLoader on each call. Any other kind returns the single SharedClient, which is built from
 * a ClientBuilder the first time it is needed.
 */
package app.launcher;

import android.content.Context;

public final class ServiceFactory2 implements InstanceProvider {
    public final int kind;
    public final Context context;

    public ServiceFactory2(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // app.launcher.InstanceProvider
    public final Object get() {
        SharedClient sharedClient;
        switch (this.kind) {
            case 0:
                return new ContextStore(this.context);
            case 1:
                return new ContextLoader(this.context);
            default:
                Context context = this.context;
                ClientConfig clientConfig = SharedClient.DEFAULT_CONFIG;
                // Locking on SharedClient.class means concurrent first calls through this method
                // build only one client. Later calls just read the stored instance.
                synchronized (SharedClient.class) {
                    if (SharedClient.instance == null) {
                        ClientBuilder clientBuilder = new ClientBuilder(context);
                        SharedClient.instance = new SharedClient(clientBuilder.settings, clientBuilder.storage, clientBuilder.executor, clientBuilder.tracker, clientBuilder.listener);
                    }
                    sharedClient = SharedClient.instance;
                }
                break;
        }
        return sharedClient;
    }
}
