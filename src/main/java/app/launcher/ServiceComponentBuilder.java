package app.launcher;

/** Builds the ServiceComponent from its context module. */
public final class ServiceComponentBuilder {
    public ContextModule contextModule;

    public ServiceComponent build() {
        // build fails naming the module class until contextModule is set.
        if (contextModule == null) {
            throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
        }
        return new ServiceComponent(contextModule);
    }
}
