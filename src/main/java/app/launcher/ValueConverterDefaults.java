package app.launcher;

/** Shared body of ValueConverter.unsupportedValue. */
public final class ValueConverterDefaults {
    public static IllegalArgumentException unsupportedValue(ValueConverter converter, Object obj) {
        // A null obj throws NullPointerException from getClass instead.
        return new IllegalArgumentException("Unsupported data type '" + obj.getClass().getName() + "'");
    }
}
