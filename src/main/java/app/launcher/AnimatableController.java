/*
 * Adapts an Animatable to the Startable start and stop calls, choosing the call path by type: 0
 * calls the Animatable directly, and any other value first casts it to RunnableAnimatable.
 */
package app.launcher;

import android.graphics.drawable.Animatable;

public final class AnimatableController extends Startable {
    public final int type; // 0 for a plain Animatable, otherwise a RunnableAnimatable
    public final Animatable animatable;

    @Override
    public final void stop() {
        switch (this.type) {
            case 0:
                this.animatable.stop();
                return;
            // Any nonzero type requires the animatable to be a RunnableAnimatable, or the cast
            // throws ClassCastException.
            default:
                ((RunnableAnimatable) this.animatable).stop();
                return;
        }
    }

    @Override
    public final void start() {
        switch (this.type) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((RunnableAnimatable) this.animatable).start();
                return;
        }
    }

    public AnimatableController(Animatable animatable, int type) {
        this.type = type;
        this.animatable = animatable;
    }
}
