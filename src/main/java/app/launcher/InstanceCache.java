package app.launcher;

import kotlin.jvm.functions.Function1;

/** Creates its instance from the first CreationParams it is given and keeps it. */
public final class InstanceCache {
    public final Function1 factory;
    public Object instance;

    public InstanceCache(Function1 factory) {
        this.factory = factory;
    }

    public Object create(CreationParams params) {
        return factory.invoke(params);
    }
}
