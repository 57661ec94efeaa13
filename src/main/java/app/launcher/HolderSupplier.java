package app.launcher;

/**
 * A supplier that returns the value kept in its {@link #holder}.
 */
public final class HolderSupplier implements ValueSupplier {
    public final ValueHolder holder;
    public static final HolderSupplier instance = new HolderSupplier();

    public HolderSupplier() {
        // One ValueFactory is created per supplier, so the shared instance serves one holder.
        this.holder = new ValueHolder(new ValueFactory());
    }

    @Override
    public final Object get() {
        // Returns the holder's current value as is.
        return this.holder.value;
    }
}
