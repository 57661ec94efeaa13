/*
 * Final subclass of ReferenceBase that only passes its ReferenceSource to the base constructor.
 */
package app.launcher;

public final class ReferenceHolder extends ReferenceBase {
    public ReferenceHolder(ReferenceSource source) {
        super(source);
    }
}
