/*
 * Picks a schema factory for a message class by asking a fixed set of delegates in order. The
 * first delegate that supports the class builds its message info, and an unsupported class makes
 * creation throw.
 */
package app.launcher;

public final class CompositeFactory implements SchemaFactory {
    public final SchemaFactory[] factories;

    public CompositeFactory(SchemaFactory... schemaFactoryArr) {
        this.factories = schemaFactoryArr;
    }

    @Override
    public final boolean supportsType(Class<?> cls) {
        // The loop checks indices 0 and 1 only, so the array must hold at least two factories or
        // this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].supportsType(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo createFor(Class<?> cls) {
        for (int i = 0; i < 2; i++) {
            SchemaFactory schemaFactory = this.factories[i];
            if (schemaFactory.supportsType(cls)) {
                return schemaFactory.createFor(cls);
            }
        }
        // The message is reached only when neither delegate supports the class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }
}
