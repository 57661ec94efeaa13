package app.launcher;

/**
 * Semaphore segment: id, the previous segment and the count of pointers to it.
 */
public class Segment {
    public final long id;
    public Segment prev;
    public int pointers;

    /**
     * Sets id, back link and pointer count as given, with no checks.
     */
    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
