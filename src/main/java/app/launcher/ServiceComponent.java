package app.launcher;

/** The process-wide component; its provider makes one ServiceInterface over the module's context. */
public final class ServiceComponent {
    public final ServiceProvider serviceProvider;

    /**
     * The provider is made now; the ServiceInterface only on its first get.
     */
    public ServiceComponent(ContextModule module) {
        this.serviceProvider = new ServiceProvider(module);
    }
}
