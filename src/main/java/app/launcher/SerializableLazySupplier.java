package app.launcher;

import java.io.Serializable;

/**
 * Asks delegate once and keeps its value; serializable along with its delegate.
 */
public final class SerializableLazySupplier implements ValueSupplier, Serializable {
    public final ValueSupplier delegate;
    /**
     * transient: after deserialization initialized is false, so the delegate is asked again.
     */
    private transient volatile boolean initialized;
    private transient Object value;

    public SerializableLazySupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Double-checked: the volatile flag is written after value, so a reader seeing true also
        // sees the value. A null value is cached too, because the flag is checked, not the value.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
