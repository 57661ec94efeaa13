package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A lite protobuf message; its generated methods are reached through dynamicMethod.
 */
public abstract class LiteMessage {
    /**
     * The concurrent map allows registration from several threads; registering a class again
     * replaces its default.
     */
    public static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> cls, LiteMessage defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }

    public abstract Object dynamicMethod(int method);
}
