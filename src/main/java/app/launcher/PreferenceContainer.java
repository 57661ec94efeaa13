package app.launcher;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;

/** A screen of preferences stored in one SharedPreferences: lays out a row per preference in a parent. */
public final class PreferenceContainer {
    public final SharedPreferences preferences;
    public final HashMap<BasePreference, PreferenceHolder> holders = new HashMap<>();

    public PreferenceContainer(SharedPreferences preferences, List<BasePreference> items, ViewGroup parent) {
        this.preferences = preferences;
        for (BasePreference preference : items) {
            // Screen and preferences are set first, so onSetInitialValue already sees them.
            preference.screen = this;
            preference.preferences = preferences;
            preference.onSetInitialValue();
            // false keeps inflate from attaching the view, so addView below attaches it exactly
            // once.
            View view = LayoutInflater.from(parent.getContext()).inflate(preference.getLayoutRes(), parent, false);
            PreferenceHolder holder = new PreferenceHolder(view);
            // rebind finds holders through BasePreference's equals and hashCode.
            holders.put(preference, holder);
            view.setOnClickListener(v -> {
                // Enabled is checked at tap time, so enabling a preference later takes effect
                // without rebuilding.
                if (preference.isEnabled()) preference.onClick(holder);
            });
            parent.addView(view);
            // Bound after addView, so the row is already in the parent when it is filled.
            preference.onBindViewHolder(holder);
        }
    }

    public void rebind(BasePreference preference) {
        PreferenceHolder holder = holders.get(preference);
        // A preference this container did not lay out is ignored.
        if (holder != null) {
            preference.onBindViewHolder(holder);
        }
    }
}
