/*
 * Immutable holder for one DialogConfig, set once in the constructor.
 */
package app.launcher;

public final class ValueHolder {
    public final DialogConfig value;

    public ValueHolder(DialogConfig value) {
        this.value = value;
    }
}
