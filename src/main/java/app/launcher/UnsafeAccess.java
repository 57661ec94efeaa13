package app.launcher;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    /**
     * This is loaded once, at class initialization. If loading fails, the class cannot be used.
     */
    private static final Unsafe UNSAFE = load();
    public static final UnsafeAccess unsafe = new UnsafeAccess();

    private static Unsafe load() {
        try {
            // Unsafe.getUnsafe rejects ordinary callers, so the singleton field is read by
            // reflection instead.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object field at offset inside target. */
    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    /** Stores value in the object field at offset inside target. */
    public static void putObject(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
