package app.launcher;

import android.os.Vibrator;

/** Plays haptic effects on the home screen's vibrator. */
public final class EffectPlayer {
    public final HomeScreenController controller;
    public final Vibrator vibrator;
    public final FrameTiming frameTiming;
    public final DatabaseMigration onEffect;

    /**
     * Keeps the references as given, so the caller's vibrator and frame timing are the ones used.
     */
    public EffectPlayer(HomeScreenController controller, Vibrator vibrator, FrameTiming frameTiming, DatabaseMigration onEffect) {
        this.controller = controller;
        this.vibrator = vibrator;
        this.frameTiming = frameTiming;
        this.onEffect = onEffect;
    }
}
