/*
 * Holds a RangeBase range together with a start and end offset, all fixed at construction.
 */
package app.launcher;

public final class OffsetRange extends RangeBase {
    public final long startOffset;
    public final long endOffset;

    public OffsetRange(RangeOrigin origin, long startRange, long endRange, long startOffset, long endOffset) {
        super(origin, startRange, endRange);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
