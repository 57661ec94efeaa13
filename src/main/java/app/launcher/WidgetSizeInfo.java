package app.launcher;

/** A widget's minimum height, minimum width and height range, in pixels. */
public class WidgetSizeInfo {
    public final int minHeight;
    public final int minWidth;
    public final SizeRange heightRange;

    /**
     * Height comes before width here; swapping them still compiles, both being int.
     */
    public WidgetSizeInfo(int minHeight, int minWidth, SizeRange heightRange) {
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        this.heightRange = heightRange;
    }
}
