package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.view.animation.DecelerateInterpolator;
import android.widget.EdgeEffect;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * Overscroll that moves the RubberBandLayout away from the edge instead of drawing a glow;
 * direction is +1 at leading edges and -1 at trailing ones. Release springs it back.
 */
public final class StretchEdgeEffect extends EdgeEffect {
    public final RubberBandLayout layout;
    public final float direction;
    public float pull;

    public StretchEdgeEffect(RubberBandLayout layout, Context context, float direction) {
        super(context);
        this.layout = layout;
        this.direction = direction;
    }

    @Override
    public void onPull(float deltaDistance) {
        // Forwards with a centred displacement.
        onPull(deltaDistance, 0.5f);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        // pull stays within 0 to 1; e.g. 0.9 + 0.3 gives 1.
        pull = Math.max(0.0f, Math.min(1.0f, pull + deltaDistance));
        // Cancels any running spring-back so it does not fight the new offset.
        layout.animate().cancel();
        // At full pull the layout moves a quarter of its height: 800 px tall gives 200 px.
        layout.setTranslationY(direction * pull * layout.getHeight() * 0.25f);
    }

    @Override
    public void onRelease() {
        pull = 0.0f;
        // ViewPropertyAnimator starts by itself, so no start() call is needed.
        layout.animate().translationY(0.0f).setInterpolator(new DecelerateInterpolator()).setDuration(300L);
    }

    @Override
    public void onAbsorb(int velocity) {
        onRelease();
    }

    @Override
    public boolean isFinished() {
        // Finished once released, so the host can stop redrawing.
        return pull == 0.0f;
    }

    @Override
    public boolean draw(Canvas canvas) {
        // Nothing is drawn, so no further frame is asked for.
        return false;
    }
}
