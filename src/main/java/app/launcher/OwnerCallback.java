package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Runs on the owner when its dialog goes away; kind 15 marks the dialog as no longer visible.
 */
public final class OwnerCallback extends LambdaBase implements Function0 {
    public final StateHost owner;

    /**
     * kind is not stored, so every instance behaves the same when invoked.
     */
    public OwnerCallback(StateHost owner, int kind) {
        // 0 matches the zero arguments that Function0's invoke takes.
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Invoking it again only keeps visible false.
        owner.stateFlags.visible = false;
        return CoroutineSingletons2.INSTANCE;
    }
}
