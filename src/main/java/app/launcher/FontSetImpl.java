package app.launcher;

/** A font source made of other sources, asked in order. */
public final class FontSetImpl implements FontSet {
    /**
     * Order matters: earlier sources are asked first. Null until assigned.
     */
    public FontSet[] values;
}
