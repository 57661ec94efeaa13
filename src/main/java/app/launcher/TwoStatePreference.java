/*
 * Keeps an on/off value in SharedPreferences under its key and shares it with dependent
 * preferences. Clicks and setChecked both go through persistChecked, which lets the listener veto,
 * stores the value, refreshes the view, then publishes it to DependencyRegistry so live dependents
 * update their enabled flag and rebind. A screen must be attached before publishing.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public abstract class TwoStatePreference extends BasePreference {
    public boolean checked;
    public CheckedChangeListener changeListener;
    public boolean defaultValue;
    /**
     * String resource shown as the summary while checked; -1 means none, so the inherited summary
     * is used in both states.
     */
    public int summaryOnResId = -1;

    public TwoStatePreference(String key) {
        super(key);
    }

    public final void setChecked(boolean checked) {
        if (screen == null) {
            throw new IllegalStateException("Setting the checked value before the preference was attached isn't supported. Consider using `defaultValue` instead.");
        }
        // An equal value is ignored, so no listener call, write or rebind happens.
        if (checked != this.checked) {
            persistChecked(null, checked);
        }
    }

    @Override
    public final void onBindViewHolder(PreferenceHolder holder) {
        super.onBindViewHolder(holder);
        updateCheckedView(holder);
    }

    @Override
    public final void onClick(PreferenceHolder holder) {
        persistChecked(holder, !this.checked);
    }

    @Override
    public final void onSetInitialValue() {
        boolean defValue = this.defaultValue;
        SharedPreferences preferences = this.preferences;
        // With no preferences store the default stands in; the value is then published, which
        // throws if no screen is attached.
        this.checked = preferences != null ? preferences.getBoolean(this.key, defValue) : defValue;
        propagateChecked();
    }

    @Override
    public final CharSequence getSummary(Context context) {
        return (!this.checked || this.summaryOnResId == -1) ? super.getSummary(context) : context.getResources().getText(this.summaryOnResId);
    }

    public final void persistChecked(PreferenceHolder holder, boolean checked) {
        CheckedChangeListener listener = this.changeListener;
        // A listener returning false vetoes the change: nothing is written, the field keeps its
        // old value and no view or dependent is updated.
        if (listener == null || listener.onCheckedChange(checked)) {
            SharedPreferences sharedPreferences = this.preferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(this.key, checked);
                editor.apply();
            }
            this.checked = checked;
            if (holder != null) {
                // With no on-state summary only the icon state and widget need updating; otherwise
                // a full rebind also refreshes the summary text.
                if (this.summaryOnResId == -1) {
                    updateCheckedView(holder);
                } else {
                    onBindViewHolder(holder);
                }
            } else {
                // A change made without a holder, as from setChecked, requests a rebind instead.
                requestRebind();
            }
            propagateChecked();
        }
    }

    public final void updateCheckedView(PreferenceHolder holder) {
        Drawable drawable;
        ImageView imageView = holder.icon;
        if (imageView != null && (drawable = imageView.getDrawable()) != null && (drawable instanceof StateListDrawable)) {
            // Only a StateListDrawable icon reacts: state_checked when on, an empty state set when
            // off.
            drawable.setState(this.checked ? new int[]{android.R.attr.state_checked} : new int[0]);
        }
        ((CompoundButton) holder.widget).setChecked(this.checked);
    }

    // Caches the checked state and pushes it to every live dependent preference.
    public final void propagateChecked() {
        PreferenceContainer parent = this.screen;
        if (parent == null) {
            throw new IllegalStateException("Preference must be attached to a screen first");
        }
        SharedPreferences sharedPreferences = parent.preferences;

        DependencyKey cacheKey = new DependencyKey(sharedPreferences, this.key);
        boolean boolValue = this.checked;
        DependencyRegistry.states.put(cacheKey, boolValue);

        LinkedList<WeakReference<BasePreference>> list = (LinkedList<WeakReference<BasePreference>>) DependencyRegistry.dependents.get(cacheKey);
        if (list != null) {
            for (WeakReference<BasePreference> weakRef : list) {
                BasePreference preference = weakRef.get();
                // Dependents are held weakly; collected ones are skipped but left in the list.
                if (preference == null) {
                    continue;
                }
                preference.dependencyEnabled = boolValue;
                preference.requestRebind();

            }
        }
    }
}
