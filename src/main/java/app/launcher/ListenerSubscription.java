package app.launcher;

import java.lang.reflect.Method;

/** A registered listener proxy with the method that removes it. */
public final class ListenerSubscription {
    public final Method removeMethod;
    public final Object component;
    public final Object listener;

    public ListenerSubscription(Method removeMethod, Object component, Object listener) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.listener = listener;
    }

    public void dispose() {
        try {
            // Must pass the same proxy instance that was registered, or nothing matches to remove.
            removeMethod.invoke(component, listener);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including an exception thrown by the remove method, come back
            // as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
