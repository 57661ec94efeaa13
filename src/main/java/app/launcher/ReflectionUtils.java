package app.launcher;

import java.lang.reflect.Method;

/** Calls of methods that an API level may hide. */
public final class ReflectionUtils {
    /** Calls the target's no-argument method of that name, or gives the default when it can't. */
    public static Object callMethod(Object target, Object defaultValue, String name) {
        // Walks up the superclasses, because getDeclaredMethod only sees a class's own methods,
        // not inherited ones.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                // declared higher up
            } catch (Exception e) {
                // Any other failure gives the default, including an exception thrown by the method
                // itself.
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
