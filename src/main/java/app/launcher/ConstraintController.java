package app.launcher;

/** A constraint whose state its tracker follows. */
public class ConstraintController {
    /**
     * Set once; the tracker, not this class, holds the constraint's state.
     */
    public final StateTracker tracker;

    public ConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }
}
