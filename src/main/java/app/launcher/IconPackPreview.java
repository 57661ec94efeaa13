package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** A pack row's icon: the icon of the app that holds the pack (this one for built-in packs). */
public final class IconPackPreview implements ActionIcon {
    public final IconPickerScreen picker;
    public final IconPack pack;

    // The last two are Kotlin's default-argument form; the preview takes no more.
    public IconPackPreview(IconPickerScreen picker, IconPack pack, Object unused, int defaults) {
        this.picker = picker;
        this.pack = pack;
    }

    @Override
    public Drawable load(Context context) {
        // A built-in pack shows this app's own icon, since it has no package of its own.
        String packageName = pack.isBuiltIn ? context.getPackageName() : pack.packageName;
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // When the pack's app is not installed, the row gets no icon instead of an error.
            return null;
        }
    }
}
