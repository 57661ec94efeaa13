package app.launcher;

/**
 * A type with no methods; ReferenceBase holds one.
 */
public interface ReferenceSource {
}
