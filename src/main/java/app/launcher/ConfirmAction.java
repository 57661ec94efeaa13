package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Confirms a choice: hands enable to the envelope factory, if any, then calls onClick.
 */
public final class ConfirmAction implements DialogCallback {
    public final boolean enable;
    public final DialogCallback onClick;
    public final FactoryHandler envelopeFactory;
    public final int id;

    /**
     * The continuation is not stored.
     */
    public ConfirmAction(boolean enable, DialogCallback onClick, FactoryHandler envelopeFactory,
            Continuation continuation, int id) {
        this.enable = enable;
        this.onClick = onClick;
        this.envelopeFactory = envelopeFactory;
        this.id = id;
    }

    @Override
    public Object invoke(Object dialog, Object value) {
        // The envelope factory is told before onClick. Both get the fixed enable flag, never the
        // passed value, and either may be null.
        if (envelopeFactory != null) {
            envelopeFactory.invoke(dialog, enable);
        }
        if (onClick != null) {
            onClick.invoke(dialog, enable);
        }
        return Unit.INSTANCE;
    }
}
