package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Computes the value possibly on several threads at once; the first result published wins.
 */
public final class LruStrategy implements Lazy {
    private static final AtomicReferenceFieldUpdater<LruStrategy, Object> CACHE =
            AtomicReferenceFieldUpdater.newUpdater(LruStrategy.class, Object.class, "cacheScope");
    public volatile Function0 valueProvider;
    public volatile Object cacheScope;

    @Override
    public Object getValue() {
        // CacheScope.DEFAULT marks that no value has been published yet.
        Object v = cacheScope;
        if (v != CacheScope.DEFAULT) {
            return v;
        }
        Function0 provider = valueProvider;
        if (provider != null) {
            // Several threads may run the provider at once; only the one whose compareAndSet
            // succeeds publishes its result.
            Object computed = provider.invoke();
            if (CACHE.compareAndSet(this, CacheScope.DEFAULT, computed)) {
                // Cleared only after publishing, so the provider can be collected.
                valueProvider = null;
                return computed;
            }
        }
        // The race was lost or the provider was already cleared; either way the published value is
        // returned.
        return cacheScope;
    }

    @Override
    public boolean isInitialized() {
        return cacheScope != CacheScope.DEFAULT;
    }
}
