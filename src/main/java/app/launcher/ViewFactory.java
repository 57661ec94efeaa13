package app.launcher;

/**
 * Makes a dialog's custom view through the given factory.
 */
public final class ViewFactory implements FactoryHandler {
    public final int id;
    public final FactoryHandler factory;

    public ViewFactory(int id, FactoryHandler factory) {
        this.id = id;
        this.factory = factory;
    }

    /**
     * Passes context and parent straight through; id plays no part here.
     */
    @Override
    public Object invoke(Object context, Object parent) {
        return factory.invoke(context, parent);
    }
}
