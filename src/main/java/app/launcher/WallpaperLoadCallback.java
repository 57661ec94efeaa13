/*
 * Listens to a load for WallpaperCollectionActivity in one of two variants chosen by step: 0 from
 * the three-argument constructor, 1 from the four-argument one. On an event, both variants store
 * the result in the activity, mark it loaded, stop the secondary animation state, cancel the
 * activity's load job and refresh content. On release, both stop the primary animation state and
 * hide the large button. Step 0 also hides the small button and shows an image-load error carrying
 * an action built from a FlowHandler. Start and stop do nothing.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class WallpaperLoadCallback implements LoadListener {
    public final WallpaperCollectionActivity activity;
    public final AnimationState animationState;
    public final AnimationState secondaryAnimationState;
    /**
     * Either 0 or 1, fixed by which constructor ran; any value other than 0 takes the default
     * branches.
     */
    public final int step;

    @Override
    public final void onRelease() {
        switch (this.step) {
            case 0: {
                animationState.running = false;
                activity.largeFab.hide();
                activity.smallFab.hide();
                // The handler is built for this activity with argument 1, then wrapped in a
                // FlowAction with argument 2 and passed to the error message.
                FlowHandler handler = new FlowHandler(activity, 1);
                DialogHelper.showImageLoadError(activity.rootView, new FlowAction(handler, 2));
                break;
            }
            default:
                animationState.running = false;
                activity.largeFab.hide();
                break;
        }
    }

    @Override
    public final void onStop() {}

    @Override
    public final void onStart() {}

    @Override
    public final void onEvent(LoadEvent event) {
        switch (this.step) {
            case 0: {
                // Step 0 cancels the load job before updateContent; step 1 calls updateContent
                // first, so content is refreshed while the load job is still live.
                activity.loadResult = event.result;
                secondaryAnimationState.running = false;
                activity.loaded = true;
                Job loadJob = activity.getLoadJob();
                // A null load job is allowed; there is then nothing to cancel.
                if (loadJob != null) {
                    // The cast only selects the cancel(CancellationException) overload; passing
                    // null gives no explicit cause.
                    loadJob.cancel((CancellationException) null);
                }
                activity.updateContent();
                break;
            }
            default: {
                secondaryAnimationState.running = false;
                activity.loaded = true;
                activity.loadResult = event.result;
                activity.updateContent();
                Job loadJob = activity.getLoadJob();
                if (loadJob != null) {
                    loadJob.cancel((CancellationException) null);
                }
                break;
            }
        }
    }

    public WallpaperLoadCallback(AnimationState animationState, WallpaperCollectionActivity activity, AnimationState secondaryAnimationState) {
        this.step = 0;
        this.animationState = animationState;
        this.activity = activity;
        this.secondaryAnimationState = secondaryAnimationState;
    }

    // the extra argument only selects the second variant
    public WallpaperLoadCallback(AnimationState animationState, WallpaperCollectionActivity activity, AnimationState secondaryAnimationState, int marker) {
        this.step = 1;
        this.animationState = animationState;
        this.activity = activity;
        this.secondaryAnimationState = secondaryAnimationState;
    }
}
