package app.launcher;

/** Reads the code and enabled flag of a slot. */
public interface Listener {
    int getCodeOf(Object slot);

    boolean isEnabledOf(Object slot);
}
