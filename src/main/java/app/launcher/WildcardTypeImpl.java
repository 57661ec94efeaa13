package app.launcher;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * A wildcard with one upper bound, or Object as upper bound and one lower bound.
 */
public final class WildcardTypeImpl implements WildcardType {
    private final Type upperBound;
    private final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // A wildcard has at most one lower bound and exactly one upper bound.
        DialogHelper.checkArgument(lowerBounds.length <= 1);
        DialogHelper.checkArgument(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            DialogHelper.checkNotPrimitive(lowerBounds[0]);
            // With a lower bound, as in ? super T, the upper bound must be Object.
            DialogHelper.checkArgument(upperBounds[0] == Object.class);
            // Canonical forms, so equals compares alike types from any source.
            this.lowerBound = DialogHelper.canonicalizeType(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            DialogHelper.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = DialogHelper.canonicalizeType(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A new array on each call, so callers cannot change the stored bound.
        return new Type[]{upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        // Empty array, not null, when there is no lower bound.
        return lowerBound != null ? new Type[]{lowerBound} : DialogHelper.EMPTY_TYPES;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WildcardType && DialogHelper.typesEqual(this, (WildcardType) o);
    }

    @Override
    public int hashCode() {
        // Equals Arrays.hashCode(lower) ^ Arrays.hashCode(upper): no lower bound hashes to 1, one
        // element to 31 plus its hash, matching the JDK's own wildcard types.
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        if (lowerBound != null) {
            return "? super " + DialogHelper.typeToString(lowerBound);
        }
        // ? extends Object prints as plain ?.
        return upperBound == Object.class ? "?" : "? extends " + DialogHelper.typeToString(upperBound);
    }
}
