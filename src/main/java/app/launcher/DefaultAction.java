package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The default action of a dialog: closes it without doing anything else.
 */
public final class DefaultAction implements DialogCallback {
    public final int id;

    public DefaultAction(int id, Continuation continuation) {
        this.id = id;
    }

    @Override
    public Object invoke(Object dialog, Object value) {
        // Ignores the dialog and the value, and only returns Unit.
        return Unit.INSTANCE;
    }
}
