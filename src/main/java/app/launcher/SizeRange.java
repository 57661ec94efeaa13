package app.launcher;

/** From min to max by step. */
public class SizeRange {
    public final int min;
    public final int max;
    public final int step;

    /**
     * Stored as given; e.g. min 16, max 64, step 16 gives 16, 32, 48, 64.
     */
    public SizeRange(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
