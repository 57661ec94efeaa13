package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A progress indicator entry shown for duration milliseconds.
 */
public final class ProgressItem implements ListItem {
    /**
     * Milliseconds the entry stays shown, as the class comment says.
     */
    public final int duration;
    public final boolean indeterminate;

    public ProgressItem(int duration, boolean indeterminate, Continuation continuation) {
        this.duration = duration;
        this.indeterminate = indeterminate;
    }
}
