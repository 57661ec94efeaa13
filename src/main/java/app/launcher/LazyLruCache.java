package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** An LruCache made on first use. */
public final class LazyLruCache {
    public final Lazy<Object> lazy;

    public LazyLruCache(Function0<Object> initializer) {
        // Synchronized by default, so concurrent first calls still build the cache only once.
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return this.lazy.getValue();
    }
}
