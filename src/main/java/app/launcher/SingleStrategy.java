package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Computes the value once, under a lock.
 */
public final class SingleStrategy implements Lazy {
    private Function0 valueProvider;
    private volatile Object value = CacheScope.DEFAULT;

    public SingleStrategy(Function0 valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public Object getValue() {
        // A single volatile read on the fast path; once the value is set, no lock is taken.
        Object v = value;
        if (v != CacheScope.DEFAULT) {
            return v;
        }
        synchronized (this) {
            // Checked again under the lock, since another thread may have set it meanwhile.
            if (value == CacheScope.DEFAULT) {
                value = valueProvider.invoke();
                // Dropping the provider frees whatever it captured once the value exists.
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
