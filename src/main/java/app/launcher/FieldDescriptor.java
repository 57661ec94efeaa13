package app.launcher;

/**
 * Names a field that an encoder writes.
 */
public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    /**
     * Each call builds a new instance; descriptors compare by identity, not name.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
