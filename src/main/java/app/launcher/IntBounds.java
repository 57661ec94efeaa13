package app.launcher;

import kotlin.ranges.IntProgression;

/**
 * Int range from start to endInclusive with step 1.
 */
public class IntBounds extends IntProgression {

    public IntBounds(int start, int endInclusive) {
        // Both ends are included; the range is empty when start is greater than endInclusive.
        super(start, endInclusive, 1);
    }
}
