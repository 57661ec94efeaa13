/*
 * Describes one cached item by key, size, timestamps, expiry and an optional backing file, with
 * all fields fixed at construction, and orders entries by key, then by size when keys are equal.
 */
package app.launcher;

import java.io.File;

public abstract class CacheEntry implements Comparable {
    public final boolean hasFile;
    public final long expiry;
    public final long size;
    public final String key;
    public final File file;
    public final long lastModified;

    public CacheEntry(String key, long size, long lastModified, long expiry, File file) {
        this.file = file;
        // A null file gives false, so hasFile can be tested instead of null-checking file.
        this.hasFile = file != null;
        this.key = key;
        this.size = size;
        this.lastModified = lastModified;
        this.expiry = expiry;
    }

    @Override
    public final int compareTo(Object any) {
        // The cast means comparing against anything that is not a CacheEntry throws
        // ClassCastException.
        return this.compareEntries((CacheEntry) any);
    }

    public final int compareEntries(CacheEntry other) {
        String otherKey = other.key;
        String thisKey = this.key;
        if (thisKey.equals(otherKey)) {
            long sizeDiff = this.size - other.size;
            // Equal keys fall back to size, reduced to -1, 0 or 1: sizes 10 and 4 give 1.
            return sizeDiff == 0 ? 0 : (sizeDiff < 0 ? -1 : 1);
        }

        return thisKey.compareTo(other.key);
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        return buf.append("[")
                .append(this.size)
                .append(", ")
                .append(this.lastModified)
                .append("]")
                .toString();
    }
}
