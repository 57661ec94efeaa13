package app.launcher;

import java.lang.reflect.Field;

/** Reads a library field that has no accessor. */
public final class LibraryFields {
    public static Object read(Object owner, Class<?> declaringClass, String name) {
        try {
            Field field = declaringClass.getDeclaredField(name);
            // getDeclaredField finds only fields declared on declaringClass, not inherited ones;
            // setAccessible lets private fields be read.
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing field or an access failure becomes an unchecked IllegalStateException,
            // with the cause kept.
            throw new IllegalStateException(e);
        }
    }
}
