package app.launcher;

import android.content.Context;

/** A component built from five scope services (ViewFactoryFunction). */
public final class ScopedComponent {
    public final Context context;
    public final ComponentService service;
    public final Callback callback;
    public final ComponentStore store;
    public final ComponentConfig config;

    /**
     * The fields are final, so a component keeps the same five services for its whole life.
     */
    public ScopedComponent(Context context, ComponentService service, Callback callback, ComponentStore store,
            ComponentConfig config) {
        this.context = context;
        this.service = service;
        this.callback = callback;
        this.store = store;
        this.config = config;
    }
}
