package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Pending trigger registrations and their retry schedule. */
public abstract class TriggerState {
    public boolean retryScheduled;
    /**
     * The delay starts at 1 second, and cancelRetry puts it back to 1.
     */
    public int retryDelaySeconds = 1;
    public RetryTimer retryTimer;
    public Object timerCallback;
    private final List<PendingTrigger> pendingTriggers = new ArrayList<>();

    public abstract Validator getValidator();

    public abstract Logger getLogger();

    public abstract Clock getClock();

    public List<PendingTrigger> getPendingTriggers() {
        // This returns the live list, not a copy, so callers' changes edit the pending set.
        return pendingTriggers;
    }

    public void clearPending() {
        pendingTriggers.clear();
    }

    public void cancelRetry() {
        retryScheduled = false;
        // This resets the delay too, so a later retry starts over at 1 second.
        retryDelaySeconds = 1;
    }

    /** Tells whether registration may go on in a status. */
    public interface Validator {
        boolean validate(Object target, Status status);
    }
}
