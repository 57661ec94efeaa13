package app.launcher;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * The icon pack picker's choice: a row without an action of its own hands its IconPackRow here,
 * and the item takes that pack unless it is the current one; the home list is then shown again.
 */
public final class ResetAction implements Consumer<Object> {
    public final LauncherItem item;
    public final IconPickerScreen picker;
    public final String currentIconPack;
    public final HomeState homeState;

    public ResetAction(LauncherItem item, IconPickerScreen picker, String currentIconPack, HomeState homeState) {
        this.item = item;
        this.picker = picker;
        this.currentIconPack = currentIconPack;
        this.homeState = homeState;
    }

    @Override
    public void accept(Object rowId) {
        // The row id must be an IconPackRow, or the cast throws; a null pack compares as a null
        // package name.
        IconPack pack = ((IconPackRow) rowId).pack;
        // Choosing the pack already in use does nothing, so the home list is not refreshed.
        if (Objects.equals(pack == null ? null : pack.packageName, currentIconPack)) return;
        picker.choose(item, pack);
        // Without a home state the pack is still chosen, but no list is refreshed.
        if (homeState != null) homeState.refreshItems(homeState.items, false);
    }
}
