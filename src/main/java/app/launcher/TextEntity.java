package app.launcher;

/** An entity found in a text, from start to end. */
public final class TextEntity {
    public final int start;
    public final int end;
    public final EntityData data;

    /**
     * Both offsets are stored as given, and nothing checks that start is at most end.
     */
    public TextEntity(int start, int end, EntityData data) {
        this.start = start;
        this.end = end;
        this.data = data;
    }
}
