package app.launcher;

import common.Interpolators;

/** Fades the dots indicator out once the list has stayed settled. */
public final class HideRunnable implements Runnable {
    public final int id;
    public final WormDotsAnimator animator;

    public HideRunnable(int id, WormDotsAnimator animator) {
        this.id = id;
        this.animator = animator;
    }

    @Override
    public void run() {
        // The animation starts by itself on the next frame. It lasts 300 ms, and the view stays in
        // the layout, only fully transparent.
        animator.itemView.animate().alpha(0.0f).setInterpolator(Interpolators.hideInterpolator).setDuration(300L);
    }
}
