/*
 * Continuation that resumes the activity's suspending fetchCollection. When resumed, it stores the
 * incoming result, marks the label, calls fetchCollection again with itself, and wraps any value
 * that did not suspend in a ResultBox.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActivityContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public Object lastValue;
    public final WallpaperCollectionActivity activity;

    public ActivityContinuation(WallpaperCollectionActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered suspend function that it is resuming rather
        // than starting fresh.
        label |= Integer.MIN_VALUE;
        Object value = activity.fetchCollection(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
