package app.launcher;

import java.util.Arrays;

/** Unknown fields of a message: tags and values, count of them in use. */
public final class FieldSet {
    public static final FieldSet EMPTY_SET = new FieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public FieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static FieldSet newMutableSet() {
        // Starts with room for eight entries.
        return new FieldSet(0, new int[8], new Object[8], true);
    }

    public void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            // Below four entries grow to at least 8, otherwise double count; e.g. count 10,
            // minCapacity 11 gives 20.
            int capacity = Math.max(minCapacity, count < 4 ? 8 : count * 2);
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    public int size() {
        return count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        FieldSet other = (FieldSet) obj;
        // Only the first count slots are compared, so spare capacity is ignored.
        return count == other.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(other.tags, count))
                && Arrays.deepEquals(Arrays.copyOf(values, count), Arrays.copyOf(other.values, count));
    }

    @Override
    public int hashCode() {
        // Values are left out of the hash; equal sets still hash equally because their tags match.
        return 31 * (527 + count) + Arrays.hashCode(Arrays.copyOf(tags, count));
    }
}
