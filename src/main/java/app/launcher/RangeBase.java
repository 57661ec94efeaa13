package app.launcher;

/** A range read from an origin, between a start and an end position. */
public class RangeBase {
    public final RangeOrigin origin;
    public final long startRange;
    public final long endRange;

    /**
     * Both positions are stored as given; nothing checks that start is not past end.
     */
    public RangeBase(RangeOrigin origin, long startRange, long endRange) {
        this.origin = origin;
        this.startRange = startRange;
        this.endRange = endRange;
    }
}
