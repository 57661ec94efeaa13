package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import dralalio.launcher.R;

/** The accent colour: the stored choice, or 0 for the colour taken from the wallpaper. */
public final class ColorSource {
    /**
     * The stored int is the chosen ARGB colour, or 0 for the wallpaper's.
     */
    public static final String KEY = "dralalio.launcher.key.ACCENT_COLOR";
    public final SharedPreferences preferences;
    public final int wallpaperColor;

    public ColorSource(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
        // Read once, here. This instance does not see a later wallpaper change.
        WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        // Without wallpaper colours the theme's own accent stands for the wallpaper's.
        this.wallpaperColor = colors != null ? colors.getPrimaryColor().toArgb()
                : DialogHelper.resolveIntAttr(context, R.attr.colorSecondary, Color.GRAY);
    }

    public int getSelected() {
        // With nothing stored, the choice is 0, which is the wallpaper colour.
        return preferences.getInt(KEY, 0);
    }

    public void select(int choice) {
        // apply writes to disk in the background, but getSelected sees the new value at once.
        preferences.edit().putInt(KEY, choice).apply();
    }

    /** The colour a choice shows; 0 stands for the wallpaper's. */
    public int colorOf(int choice) {
        // Fully transparent black is also 0, so it cannot be chosen as a colour of its own.
        return choice == 0 ? wallpaperColor : choice;
    }

    public int getAccentColor() {
        return colorOf(getSelected());
    }
}
