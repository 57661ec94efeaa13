package app.launcher;

/** The chip a dialog row shows. */
public final class ChipData {
}
