/*
 * Names a closed int range and passes both ends unchanged to IntBounds.
 */
package app.launcher;

public final class IntInterval extends IntBounds {

    public IntInterval(final int start, final int endInclusive) {
        super(start, endInclusive);
    }
}
