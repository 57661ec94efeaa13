package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Deferred actions; kind 21 finishes a home press once the dialog state allows it. */
public final class AnimatorCallback implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public AnimatorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (kind == 21) {
            ((ScrollSource) target).goHome(true);
        }
        return Unit.INSTANCE;
    }
}
