package app.launcher;

import android.content.SharedPreferences;

/** The search screen's toolbar: its binder, the display it pads for, and its padding. */
public final class SearchToolbar implements SharedPreferences.OnSharedPreferenceChangeListener, PromotionListener {
    public final SearchBinder searchBinder;
    public final DeviceDisplayInfo displayInfo;
    public final Callbacks callbacks;
    /**
     * Null until it is set.
     */
    public ToolbarPadding toolbarPadding;
    public FlagSet flags;

    public SearchToolbar(SearchBinder searchBinder, DeviceDisplayInfo displayInfo, Callbacks callbacks) {
        this.searchBinder = searchBinder;
        this.displayInfo = displayInfo;
        this.callbacks = callbacks;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }

    @Override
    public void showPromotion(FlagSet flags) {
        // Only the latest flags are kept; a later promotion replaces an earlier one.
        this.flags = flags;
    }
}
