/*
 * Exposes, through Supplier, the value of one LazyCell built around a new LazyTarget. checkTarget
 * reads it via the shared instance.
 */
package app.launcher;

public final class LazyValueHolder implements Supplier {
    public static final LazyValueHolder instance = new LazyValueHolder();
    public final LazyCell lazyValue = new LazyCell(new LazyTarget());

    public LazyValueHolder() {
    }

    @Override // app.launcher.Supplier
    public final Object get() {
        return this.lazyValue.value;
    }

    public static final void checkTarget() {
        // forces the lazily created value
        instance.get();
    }
}
