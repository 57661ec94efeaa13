package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Computes the value once, without any guard against other threads.
 */
public final class CachedStrategy implements Lazy {
    public Function0 valueProvider;
    public Object cacheScope;

    @Override
    public Object getValue() {
        // No lock, so two threads can both run the provider and both assign.
        if (cacheScope == CacheScope.DEFAULT) {
            cacheScope = valueProvider.invoke();
            // Cleared after the first run so the provider and what it captures can be collected.
            valueProvider = null;
        }
        return cacheScope;
    }

    @Override
    public boolean isInitialized() {
        return cacheScope != CacheScope.DEFAULT;
    }
}
