/*
 * Holds values in a Gson LinkedTreeMap, which keeps keys in sorted order; equality and hashing go
 * entirely by the map's contents.
 */
package app.launcher;

import com.google.gson.internal.LinkedTreeMap;

public final class ValueWrapper extends AbstractKeyed {
    public final LinkedTreeMap wrapped = new LinkedTreeMap();

    public ValueWrapper() {
    }

    /** Wraps one value under "value". */
    public ValueWrapper(Object value) {
        wrapped.put("value", value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another ValueWrapper can be equal, and two wrappers around equal values are equal.
        return (obj instanceof ValueWrapper) && ((ValueWrapper) obj).wrapped.equals(this.wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
