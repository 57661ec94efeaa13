/*
 * Builds a table once, at class initialization, from positions in DelayHelper.ordinals to the
 * numbers 1 through 7, which other code can switch on instead of the positions.
 */
package app.launcher;

public abstract class OrdinalMap {

    /**
     * Sized from DelayHelper.ordinals, which needs at least seven entries or the stores below
     * throw; any slot past index 6 stays 0.
     */
    public final static int[] ordinalMap = new int[DelayHelper.ordinals.length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (final NoSuchFieldError e) {
        }

        try {
            ordinalMap[4] = 2;
        } catch (final NoSuchFieldError e) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (final NoSuchFieldError e) {
        }

        try {
            ordinalMap[5] = 4;
        } catch (final NoSuchFieldError e) {
        }

        try {
            ordinalMap[6] = 5;
        } catch (final NoSuchFieldError e) {
        }

        try {
            ordinalMap[0] = 6;
        } catch (final NoSuchFieldError e) {
        }

        try {
            ordinalMap[1] = 7;
        } catch (final NoSuchFieldError e) {
        }
    }
}
