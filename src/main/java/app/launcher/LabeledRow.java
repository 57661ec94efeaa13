package app.launcher;

public final class LabeledRow extends BaseRow {
    public final String label;
    public final String subtitle;

    // Bit 16 of mask is passed on as the selectable flag; bit 32 drops the chip data.
    public LabeledRow(int start, int top, int end, int bottom, ChipData data, String label, String subtitle, int mask) {
        super(start, top, end, bottom, (mask & 16) != 0, (mask & 32) != 0 ? null : data);
        this.label = label;
        this.subtitle = subtitle;
    }
}
