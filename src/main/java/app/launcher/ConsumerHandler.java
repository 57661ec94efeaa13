package app.launcher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Proxy handler for Consumer: accept(value) hands a value of the expected type to the callback. */
public final class ConsumerHandler implements InvocationHandler {
    public final ValueType valueType;
    public final ValueCallback callback;

    public ConsumerHandler(ValueType valueType, ValueCallback callback) {
        this.valueType = valueType;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Only a one-argument accept reaches the callback. The cast throws ClassCastException for
        // a value of another type.
        if (method.getName().equals("accept") && args != null && args.length == 1) {
            callback.onValue(valueType.type.cast(args[0]));
            return null;
        }
        // Identity equality and hash, because the proxy has no state of its own.
        if (method.getName().equals("equals")) {
            return proxy == args[0];
        }
        if (method.getName().equals("hashCode")) {
            return System.identityHashCode(proxy);
        }
        if (method.getName().equals("toString")) {
            return callback.toString();
        }
        // Any other method fails loudly instead of returning null.
        throw new UnsupportedOperationException(method.getName());
    }
}
