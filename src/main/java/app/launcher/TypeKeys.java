package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The key a class is bound under.
 */
public final class TypeKeys {
    public static KClass of(Class type) {
        // Repeated calls for one class give equal KClass values, so the result works as a map key.
        return Reflection.getOrCreateKotlinClass(type);
    }
}
