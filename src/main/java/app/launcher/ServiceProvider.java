package app.launcher;

/** Makes the ServiceInterface once and gives the same one on each call. */
public final class ServiceProvider {
    private final ContextModule module;
    private ServiceInterface instance;

    public ServiceProvider(ContextModule module) {
        this.module = module;
    }

    /**
     * Synchronized so concurrent first calls make a single instance; every call takes the lock.
     */
    public synchronized ServiceInterface get() {
        if (instance == null) {
            instance = new ServiceInterface(module.context);
        }
        return instance;
    }
}
