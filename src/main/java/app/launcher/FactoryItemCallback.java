package app.launcher;

/**
 * An entry callback that hands its arguments to a factory, such as an icon factory.
 */
public final class FactoryItemCallback implements DialogCallback {
    public final int id;
    public final FactoryHandler factory;

    public FactoryItemCallback(int id, FactoryHandler factory) {
        this.id = id;
        this.factory = factory;
    }

    @Override
    public Object invoke(Object dialog, Object value) {
        // Both arguments go through in order, and the factory's result is returned unchanged; id
        // plays no part here.
        return factory.invoke(dialog, value);
    }
}
