/*
 * Static helper that passes the auto-cancel flag straight to the given ObjectAnimator.
 */
package app.launcher;

import android.animation.ObjectAnimator;

/**
 * Utils for {@link ObjectAnimator}.
 */
public abstract class AnimatorUtils {

    public static void setAutoCancel(ObjectAnimator animator, boolean enable) {
        animator.setAutoCancel(enable);
    }
}
