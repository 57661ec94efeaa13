/*
 * Scroll listener that fades a drawable on the dots indicator. While the list is dragged, it fades
 * the drawable's alpha up to 127 over 200 ms and brings the view to full opacity over 300 ms. When
 * the list goes idle, it fades alpha to 0 over 250 ms and posts hideRunnable 800 ms later.
 */
package app.launcher;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import common.Interpolators;

public final class WormDotsAnimator extends RecyclerView.OnScrollListener {
    public final ObjectAnimator showAnimator;
    public final ObjectAnimator hideAnimator;
    public final HideRunnable hideRunnable;
    public final View itemView;

    public static final AnimatorCompanion Companion = new AnimatorCompanion();

    public WormDotsAnimator(WormDotsIndicator indicator, Drawable drawable) {
        this.itemView = indicator;

        // ofInt with a single value animates from the property's current value to 127 on the 0–255
        // alpha range.
        ObjectAnimator show = ObjectAnimator.ofInt(drawable, WormProperties.alpha, 127);
        show.setInterpolator(Interpolators.showInterpolator);
        show.setDuration(200L);
        this.showAnimator = show;

        ObjectAnimator hide = ObjectAnimator.ofInt(drawable, WormProperties.alpha, 0);
        hide.setInterpolator(Interpolators.hideInterpolator);
        hide.setDuration(250L);
        this.hideAnimator = hide;

        // The same runnable instance is used for both posting and removal, so removeCallbacks can
        // find it.
        this.hideRunnable = new HideRunnable(29, this);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        HideRunnable runnable = hideRunnable;
        ObjectAnimator show = showAnimator;
        ObjectAnimator hide = hideAnimator;
        View view = this.itemView;
        // The show fade is cancelled before the hide fade starts so the two animators never run on
        // the same alpha at once.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            show.cancel();
            // Starting only when not already running means repeated idle events do not restart an
            // ongoing fade.
            if (!hide.isStarted()) {
                // Reads the drawable's current alpha as the start. A fade that cut off the show
                // fade midway, say at 80, then goes 80 to 0 with no jump.
                hide.setupStartValues();
                hide.start();
            }
            // A drag that starts within these 800 ms removes the post below, so the hide step
            // never runs.
            view.postDelayed(runnable, 800L);
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            hide.cancel();
            // Same guard as the hide branch, so repeated drag events keep a single running
            // fade-in.
            if (!show.isStarted()) {
                show.setupStartValues();
                show.start();
            }
            view.removeCallbacks(runnable);
            // ViewPropertyAnimator starts on its own without a start() call. Settling
            // (SCROLL_STATE_SETTLING) matches neither branch and changes nothing.
            view.animate().alpha(1.0f).setInterpolator(Interpolators.showInterpolator).setDuration(300L);
        }
    }
}
