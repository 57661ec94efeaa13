// Stands in for Sesame's bridge library (its connection listener, bundled under app.launcher), which can't be had.
package app.launcher;

public interface EdgeListener {
}
