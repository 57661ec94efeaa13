package app.launcher;

/**
 * The static block only probes whether the class can be instantiated.
 */
public abstract class SchemaLoader {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Any exception, including a missing class, is swallowed, so loading this class never
        // fails on it.
        try {
            // fails silently when the full protobuf runtime is absent
            SchemaFactory schemaFactory = (SchemaFactory) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
    }
}
