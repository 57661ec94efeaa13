package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSteps;

import java.util.ArrayList;

/**
 * Plays a transition that TransitionRunner began on a scene root at the root's next draw, or drops
 * it when the root leaves the window first.
 */
public final class SceneListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ViewGroup sceneRoot;
    public Transition transition;

    /**
     * Both listeners are removed together, so neither fires after the other has run.
     */
    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The transition waits for the next draw.
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        // This transition will never play, so its pending mark goes and transitions paused on the
        // root resume.
        TransitionRunner.pendingViews.remove(sceneRoot);
        ArrayList<Transition> running = TransitionRunner.getRunningTransitions().get(sceneRoot);
        if (running != null) {
            for (Transition runningTransition : running) {
                runningTransition.resume(sceneRoot);
            }
        }
        // Clears the values captured for the transition that did not play.
        TransitionSteps.clearValues(transition, true);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        // Plays only while the root is still pending; if something else already took it off, the
        // draw just goes ahead.
        if (!TransitionRunner.pendingViews.remove(sceneRoot)) {
            return true;
        }
        TransitionState runningTransitions = TransitionRunner.getRunningTransitions();
        ArrayList<Transition> current = runningTransitions.get(sceneRoot);
        // Transitions already running are copied before this one is added, so only they are
        // resumed below.
        ArrayList<Transition> previous = null;
        if (current == null) {
            current = new ArrayList<>();
            runningTransitions.put(sceneRoot, current);
        } else if (current.size() > 0) {
            previous = new ArrayList<>(current);
        }
        ArrayList<Transition> onRoot = current;
        onRoot.add(transition);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition ended) {
                // The root's list drops each transition when it ends, so the list does not keep
                // growing.
                onRoot.remove(ended);
                ended.removeListener(this);
            }
        });
        // End values are captured before the earlier transitions resume and this one plays.
        TransitionSteps.captureValues(transition, sceneRoot, false);
        if (previous != null) {
            for (Transition runningTransition : previous) {
                runningTransition.resume(sceneRoot);
            }
        }
        TransitionSteps.playTransition(transition, sceneRoot);
        // Returning true lets this frame draw.
        return true;
    }
}
