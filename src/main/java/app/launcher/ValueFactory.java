package app.launcher;

/**
 * The config a HolderSupplier's holder is made with.
 */
public final class ValueFactory extends DialogConfig {
}
