package app.launcher;

/**
 * Declares no methods; implementing it only marks the type.
 */
public interface Disposable {
}
