/*
 * Declares no members; it only extends Disposable under another type name.
 */
package app.launcher;

public interface DisposableBase extends Disposable {
}
