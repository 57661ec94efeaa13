package app.launcher;

/** A reference with a tag; value may be set later. */
public final class TaggedRef {
    public final int tag;
    /**
     * Not final, so it may be filled in after construction; tag never changes.
     */
    public Object value;

    public TaggedRef(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
