package app.launcher;

import common.WallpaperItem;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** Loads the selected wallpaper's full-size image again (kind 1). */
public final class FlowHandler implements Runnable {
    public final WallpaperCollectionActivity activity;
    public final int kind;

    public FlowHandler(WallpaperCollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no thumbnail view, or a tag that is not a WallpaperItem, the run does nothing.
        Object item = activity.getThumbnailView() != null ? activity.getThumbnailView().getTag() : null;
        if (item instanceof WallpaperItem) {
            // The thumbnail view's tag is the selected wallpaper.
            activity.loadFullSize((WallpaperItem) item);
        }
    }
}
