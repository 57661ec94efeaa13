package app.launcher;

/** A code with its enabled flag. */
public final class Slot {
    public int codeValue;
    /**
     * Independent of codeValue: a disabled slot still holds its code.
     */
    public boolean enabled;
}
