package app.launcher;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The anycons customization sheet as its content is filled: the sheet, the result its opener waits
 * for, and the action that completes it with the chosen customization.
 */
public final class CustomizeDialog {
    public final RefreshTarget target;
    /**
     * The opener waits on this; the done action must complete it, or the opener never resumes.
     */
    public final CompletableDeferred promise;
    public final ClickAction done;

    public CustomizeDialog(RefreshTarget target, CompletableDeferred promise, ClickAction done) {
        this.target = target;
        this.promise = promise;
        this.done = done;
    }
}
