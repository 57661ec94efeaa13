// Stands in for Sesame's bridge library (its connection listener, bundled under app.launcher), which can't be had.
package app.launcher;

public class EdgeListenerImpl implements EdgeListener {
    /** Without the Sesame app there is nobody to tell. */
    public void notifyPackage(String packageName) {
    }
}
