package app.launcher;

import kotlin.Lazy;

/**
 * Computes the value once, under a lock.
 */
public final class SingleStrategy implements Lazy {
    private Continuation2 valueProvider;
    private volatile Object value = CacheScope.DEFAULT;

    public SingleStrategy(Continuation2 valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != CacheScope.DEFAULT) {
            return v;
        }
        synchronized (this) {
            if (value == CacheScope.DEFAULT) {
                value = valueProvider.invoke();
                valueProvider = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != CacheScope.DEFAULT;
    }
}
