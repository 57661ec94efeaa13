package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

public final class ActivityContinuation extends CoroutineFrame {
    public int label;
    public Object result;
    public CollectionState lastValue;
    public final WallpaperCollectionActivity activity;

    public ActivityContinuation(WallpaperCollectionActivity activity, CoroutineCallback continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        WallpaperCollectionCompanion companion = WallpaperCollectionActivity.Companion;
        Object value = activity.fetchCollection(this);
        // The suspended marker is returned unwrapped so the caller suspends too. Any other value
        // is wrapped in a ResultBox.
        if (value == CoroutineState.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
