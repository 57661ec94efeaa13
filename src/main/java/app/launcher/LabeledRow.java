package app.launcher;

public final class LabeledRow extends BaseRow {
    public final String label;
    public final String subtitle;

    // Bit 16 of mask is passed on as the selectable flag; bit 32 drops the chip data.
    public LabeledRow(int base, int padding, int base2, int padding2, ChipData data, String label, String subtitle, int mask) {
        super(base, padding, base2, padding2, (mask & 16) != 0, (mask & 32) != 0 ? null : data);
        this.label = label;
        this.subtitle = subtitle;
    }
}
