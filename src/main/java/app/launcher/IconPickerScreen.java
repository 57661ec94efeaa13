package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Changes an item's icon: the icon pack it takes, or back to its own icon. */
public final class IconPickerScreen {
    public final Context context;
    /** The chosen icon pack's package by item label. */
    public final SharedPreferences choices;

    public IconPickerScreen(Context context) {
        this.context = context;
        // A preferences file of its own, kept apart from the launcher's main settings.
        this.choices = context.getSharedPreferences("icon_pack_choices", Context.MODE_PRIVATE);
    }

    public static ActionIcon actionIcon(IconPickerScreen picker, int iconRes) {
        // Loads through the picker's context, whatever context the caller passes.
        return context -> DrawableLoader.load(picker.context, iconRes);
    }

    /** The item takes the pack's icon; a null pack gives it the default one. */
    public void choose(LauncherItem item, IconPack pack) {
        if (pack == null) {
            // The default is stored by removing the key, so chosenPack then returns null.
            choices.edit().remove(item.label).apply();
        } else {
            // Keyed by label, so two items with the same label share one choice.
            choices.edit().putString(item.label, pack.packageName).apply();
        }
    }

    public String chosenPack(LauncherItem item) {
        return choices.getString(item.label, null);
    }

    /** Drops the item's own custom icon and pack choice. */
    public void resetIcon(LauncherItem item) {
        // Both removals go in a single apply, so they are written together.
        choices.edit().remove(item.label).remove("custom_icon_" + item.serialNumber).apply();
    }
}
