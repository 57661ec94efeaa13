package app.launcher;

/** Supplies the current tag value. */
public interface TagValueSource {
    /**
     * Returns Object, so callers cast it to the tag's type.
     */
    Object getValue();
}
