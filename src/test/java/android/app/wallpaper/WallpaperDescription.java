package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this API 36 class in its methods; android-all
 * for SDK 35 lacks it, so without this empty class the shadow cannot load.
 */
public final class WallpaperDescription {
}
