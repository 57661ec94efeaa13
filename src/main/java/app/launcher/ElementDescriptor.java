package app.launcher;

/**
 * Names an element that a serializer writes.
 */
public final class ElementDescriptor {
    public final String name;

    private ElementDescriptor(String name) {
        this.name = name;
    }

    /**
     * The only way to make one, since the constructor is private.
     */
    public static ElementDescriptor create(String name) {
        return new ElementDescriptor(name);
    }
}
