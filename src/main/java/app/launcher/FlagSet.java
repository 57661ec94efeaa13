/*
 * Holds three booleans as an immutable value whose equality and hash depend on all three, so
 * instances can serve as map keys or set members.
 */
package app.launcher;

public final class FlagSet {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagSet(final boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FlagSet))
            return false;
        FlagSet e = (FlagSet) o;
        if (this.firstFlag != e.firstFlag)
            return false;
        if (this.secondFlag != e.secondFlag)
            return false;
        return this.thirdFlag == e.thirdFlag;
    }

    @Override
    public final int hashCode() {
        // Mixes each flag as 1231 or 1237, the values Boolean.hashCode uses, with factor 31; all
        // false gives 31*(1237*31+1237)+1237 = 1228341.
        return (31 * ((firstFlag ? 1231 : 1237) * 31 + (secondFlag ? 1231 : 1237))) + (thirdFlag ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "E(1=" + firstFlag + ", 2=" + secondFlag + ")";
    }
}
