package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The confirm button of a text input: hands the entered text to onConfirm.
 */
public final class ConfirmInputAction implements DialogCallback {
    public final DialogCallback onConfirm;
    public final int id;

    /**
     * The continuation is not stored.
     */
    public ConfirmInputAction(DialogCallback onConfirm, Continuation continuation, int id) {
        this.onConfirm = onConfirm;
        this.id = id;
    }

    @Override
    public Object invoke(Object dialog, Object text) {
        // With no onConfirm, the text is dropped; the result is always Unit either way.
        if (onConfirm != null) {
            onConfirm.invoke(dialog, text);
        }
        return Unit.INSTANCE;
    }
}
