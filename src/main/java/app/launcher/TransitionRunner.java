/*
 * Starts a transition on a view group root, at most once while that root is pending. A call skips
 * roots already in pendingViews or not yet laid out. Otherwise it records the root, clones the
 * given transition or the default set, and pauses the transitions this thread tracks for the root.
 * It then captures values, exits the root's current scene and clears its tag. Finally it hands the
 * clone to a SceneListener registered for attach-state changes and pre-draw. Running transitions
 * are tracked per thread through a weakly held TransitionState.
 */
package app.launcher;

import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import androidx.transition.TransitionSteps;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionRunner {
    public static void runTransition(ViewGroup sceneRoot, Transition transition) {
        // A root that is already pending gets no second transition; the passed transition is
        // dropped.
        if (pendingViews.contains(sceneRoot)) {
            return;
        }
        // A root that is not laid out yet is left before it is added to pendingViews.
        if (!ViewCompat.isLaidOut(sceneRoot)) {
            return;
        }

        pendingViews.add(sceneRoot);

        // A null argument selects defaultTransition; cloning gives this run its own copy instead
        // of the shared static set.
        Transition transitionClone = (transition != null ? transition : defaultTransition).clone();

        // Transitions already running on this root pause while the new one captures its start values.
        ArrayList<Transition> pendingTransitions = getRunningTransitions().get(sceneRoot);
        if (pendingTransitions != null && pendingTransitions.size() > 0) {
            for (Transition pendingTransition : pendingTransitions) {
                pendingTransition.pause(sceneRoot);
            }
        }

        if (transitionClone != null) {
            TransitionSteps.captureValues(transitionClone, sceneRoot, true);
        }

        // The previous scene (the root's current-scene tag) exits before the tag is cleared.
        EventBus.removeScene(sceneRoot.getTag(R.id.transition_current_scene));
        sceneRoot.setTag(R.id.transition_current_scene, null);
        if (transitionClone != null) {
            SceneListener listener = new SceneListener();
            listener.sceneRoot = sceneRoot;
            listener.transition = transitionClone;

            // The listener holds the root and the clone, and is registered both for attach-state
            // changes and for the next pre-draw pass.
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * Returns this thread's TransitionState. It creates one when none was stored or when garbage
     * collection cleared the weak reference, so callers always get a non-null value.
     */
    public static TransitionState getRunningTransitions() {
        WeakReference<TransitionState> runningTransitions = TransitionRunner.runningTransitions.get();
        TransitionState state = runningTransitions == null ? null : runningTransitions.get();
        if (state == null) {
            state = new TransitionState();
            TransitionRunner.runningTransitions.set(new WeakReference<>(state));
        }
        return state;
    }

    public static final TransitionSet defaultTransition;

    static {
        // Children are added in this order and play one after another.
        defaultTransition = new TransitionSet();
        defaultTransition.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        defaultTransition.addTransition(new Fade(Fade.OUT));
        defaultTransition.addTransition(new ChangeBounds());
        defaultTransition.addTransition(new Fade(Fade.IN));
    }

    public static final ThreadLocal<WeakReference<TransitionState>> runningTransitions = new ThreadLocal<>();

    /**
     * A plain, unsynchronized list shared by all threads; each contains check walks it linearly.
     */
    public static final ArrayList<ViewGroup> pendingViews = new ArrayList<>();
}
