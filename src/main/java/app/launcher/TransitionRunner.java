package app.launcher;

import android.view.ViewGroup;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class TransitionRunner {
    public static void runTransition(ViewGroup sceneRoot, Transition transition) {
        // A root already in pendingViews is skipped, so a repeat call for the same root does
        // nothing until that root is taken out of the list.
        if (pendingViews.contains(sceneRoot)) {
            return;
        }
        WeakHashMap animatorMap = ViewHelper.animatorMap;
        // When SceneStore.getChangeListener returns false the method returns before the root is
        // added to pendingViews.
        if (!SceneStore.getChangeListener(sceneRoot)) {
            return;
        }

        pendingViews.add(sceneRoot);

        // A null argument selects defaultTransition; only the clone is started and handed to the
        // listener.
        Transition transitionClone = (transition != null ? transition : defaultTransition).clone();

        // Transitions already recorded for this root are attached again before the new one starts.
        ArrayList<Transition> pendingTransitions = (ArrayList<Transition>) getRunningTransitions().get(sceneRoot);
        if (pendingTransitions != null && pendingTransitions.size() > 0) {
            for (Transition pendingTransition : pendingTransitions) {
                pendingTransition.attachTo(sceneRoot);
            }
        }

        if (transitionClone != null) {
            transitionClone.start(sceneRoot, true);
        }

        // The previous scene tag is removed from EventBus before the tag is cleared.
        EventBus.removeScene(sceneRoot.getTag(R.id.transition_current_scene));
        sceneRoot.setTag(R.id.transition_current_scene, null);
        if (transitionClone != null) {
            SceneListener listener = new SceneListener();
            listener.sceneRoot = sceneRoot;
            listener.transition = transitionClone;

            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * State is per thread and held weakly; once collected, a new empty state replaces it and
     * earlier entries are gone.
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
        // Children are added in this order with playTogether false.
        defaultTransition = new TransitionSet();
        defaultTransition.playTogether = false;
        defaultTransition.addTransition(new FadeTransition(2));
        defaultTransition.addTransition(new AutoTransition());
        defaultTransition.addTransition(new FadeTransition(1));
    }

    public static final ThreadLocal<WeakReference<TransitionState>> runningTransitions = new ThreadLocal<>();

    public static final ArrayList<ViewGroup> pendingViews = new ArrayList<>();
}
