package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * kind decides how action and options are cast in execute; a wrong pairing fails with
 * ClassCastException.
 */
public final class SceneAction implements ActionCallback {
    public final Object action;
    public final Object options;
    public final int kind;

    /** Told once, when the last action of a group is done, whether any asked to redraw. */
    public interface ResultCallback {
        void onResult(boolean changed);
    }

    // kind 0 reports to an ActionGroup, kinds 1 and 2 detach from the listener held in action and resume options
    @Override
    public final void execute(ActionListener listener, boolean redraw) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                if (listener != null) {
                    listener.onActionDone(this);
                }
                ActionGroup actionGroup = (ActionGroup) action;
                // The flag is ORed, so it reports true if any finished action asked to redraw.
                actionGroup.changed |= redraw;
                actionGroup.actions.remove(this);
                // onResult runs when the last action has removed itself.
                if (actionGroup.actions.isEmpty()) {
                    ((ResultCallback) options).onResult(actionGroup.changed);
                }
                return;
            }
            case 1:
                ((ActionListener) action).onActionDone(this);
                ((Function1) options).invoke(unit);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                ((ActionListener) action).onActionDone(this);
                ((Continuation) options).resumeWith(unit);
                return;
        }
    }

    public SceneAction(Object action, int kind, Object options) {
        this.kind = kind;
        this.action = action;
        this.options = options;
    }
}
