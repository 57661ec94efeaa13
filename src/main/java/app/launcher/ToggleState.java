package app.launcher;

/**
 * A selection group of a sheet: the radio one allows one choice, the other any number.
 */
public final class ToggleState {
    /**
     * This is final, so a group cannot switch between radio and multiple choice once built.
     */
    public final boolean radio;

    public ToggleState(boolean radio) {
        this.radio = radio;
    }
}
