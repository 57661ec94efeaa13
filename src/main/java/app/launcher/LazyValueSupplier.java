package app.launcher;

/**
 * Asks delegate once and keeps its value.
 */
public final class LazyValueSupplier implements ValueSupplier {
    public volatile ValueSupplier delegate;
    /**
     * The volatile write of initialized publishes value, so readers that see true also see the
     * value.
     */
    private volatile boolean initialized;
    private Object value;

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // delegate must be set before the first get, or this throws
                    // NullPointerException.
                    value = delegate.get();
                    initialized = true;
                    // Clearing delegate lets it be collected; once the value is kept, get never
                    // reads delegate again.
                    delegate = null;
                }
            }
        }
        return value;
    }
}
