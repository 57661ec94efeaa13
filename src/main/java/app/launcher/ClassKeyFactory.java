package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The key a class is resolved under.
 */
public final class ClassKeyFactory {
    public static KClass keyOf(Class type) {
        // The same Java class yields an equal KClass, so keys match across calls.
        return Reflection.getOrCreateKotlinClass(type);
    }
}
