/*
 * Wraps one TargetValue in a TargetBase subclass and keeps it in a public final field.
 */
package app.launcher;

public final class TargetWrapper extends TargetBase {
    public final TargetValue target;

    public TargetWrapper(TargetValue target) {
        this.target = target;
    }
}
