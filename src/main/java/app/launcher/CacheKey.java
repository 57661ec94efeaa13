/*
 * Composite lookup key built from dispatch params, a ConstantsHolder and a name. The hash of all
 * three is computed once in the constructor and returned by both hashCode and getId. equals
 * compares the same three fields pairwise with PackageInfoLoader.areEqual.
 */
package app.launcher;

import java.util.Arrays;

public final class CacheKey {
    public final int hash;
    public final DispatchParams params;
    public final ConstantsHolder constants;
    public final String name;

    public CacheKey(DispatchParams dispatchParams, ConstantsHolder constantsHolder, String str) {
        this.params = dispatchParams;
        this.constants = constantsHolder;
        this.name = str;
        // Arrays.hashCode treats a null element as 0, so null fields still give a stable hash. The
        // fields are final, so the stored hash never goes stale.
        this.hash = Arrays.hashCode(new Object[]{dispatchParams, constantsHolder, str});
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return PackageInfoLoader.areEqual(this.params, cacheKey.params)
                && PackageInfoLoader.areEqual(this.constants, cacheKey.constants)
                && PackageInfoLoader.areEqual(this.name, cacheKey.name);
    }

    public final int hashCode() {
        return this.hash;
    }

    /** The key's id in an availability cache. */
    public final int getId() {
        return this.hash;
    }
}
