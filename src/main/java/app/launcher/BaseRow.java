package app.launcher;

/** A dialog row: start and end paddings, whether it can be selected, and its chip. */
public class BaseRow {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;
    public final boolean selectable;
    public final ChipData chip;

    /**
     * Paddings and chip are stored as given. Nothing checks for negative paddings or a null chip.
     */
    public BaseRow(int start, int top, int end, int bottom, boolean selectable, ChipData chip) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.selectable = selectable;
        this.chip = chip;
    }
}
