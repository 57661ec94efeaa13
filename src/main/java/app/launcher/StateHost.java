package app.launcher;

/** Holds the state flags of a screen. */
public final class StateHost {
    public final StateFlags stateFlags = new StateFlags();
}
