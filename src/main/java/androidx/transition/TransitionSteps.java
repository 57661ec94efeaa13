package androidx.transition;

import android.view.ViewGroup;

/**
 * The package-private steps of a served Transition that TransitionRunner and SceneListener run
 * (capture the scene root's values before and after a change, then play the animators).
 */
public final class TransitionSteps {
    /**
     * These public forwarders live in androidx.transition so code in other packages can reach the
     * Transition's package-private steps.
     */
    public static void captureValues(Transition transition, ViewGroup sceneRoot, boolean start) {
        transition.captureValues(sceneRoot, start);
    }

    public static void playTransition(Transition transition, ViewGroup sceneRoot) {
        transition.playTransition(sceneRoot);
    }

    public static void clearValues(Transition transition, boolean start) {
        transition.clearValues(start);
    }
}
