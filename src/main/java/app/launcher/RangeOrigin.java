package app.launcher;

/** Where a range is read from. */
public class RangeOrigin {
}
