package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.R;

import java.util.function.Consumer;
import java.util.function.Function;

/** A preference row stored under its key: title, summary, enabled state and a screen that shows it. */
public abstract class BasePreference {
    public final String key;
    /**
     * -1 means no title; the title view is then given null text.
     */
    public int titleRes = -1;
    /**
     * -1 means no summary resource.
     */
    public int summaryRes = -1;
    public PreferenceContainer screen;
    public SharedPreferences preferences;
    public boolean dependencyEnabled = true;
    /** Reads the row's current value from the preferences; shown as its summary. */
    public Function<SharedPreferences, CharSequence> valueReader;
    public CharSequence value;
    /** What a tap on the row opens, given the row's view. */
    public Consumer<View> clickAction;

    public BasePreference(String key) {
        this.key = key;
    }

    public int getLayoutRes() {
        return R.layout.map_preference;
    }

    public boolean isEnabled() {
        return dependencyEnabled;
    }

    public void onSetInitialValue() {
        // Without a reader or preferences the value is cleared, and the summary falls back to
        // summaryRes.
        value = valueReader == null || preferences == null ? null : valueReader.apply(preferences);
    }

    public CharSequence getSummary(Context context) {
        // A read value wins over the summary resource. When both are null, the summary view is
        // hidden.
        if (value != null) return value;
        return summaryRes == -1 ? null : context.getText(summaryRes);
    }

    public void onBindViewHolder(PreferenceHolder holder) {
        Context context = holder.containerView.getContext();
        holder.containerView.setEnabled(isEnabled());
        holder.titleView.setText(titleRes == -1 ? null : context.getText(titleRes));
        holder.titleView.setEnabled(isEnabled());
        CharSequence summary = getSummary(context);
        holder.summaryView.setText(summary);
        holder.summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        // Only two-state rows show the widget; every other row hides it.
        if (holder.widget != null) holder.widget.setVisibility(this instanceof TwoStatePreference ? View.VISIBLE : View.GONE);
    }

    public void onClick(PreferenceHolder holder) {
        if (clickAction != null) clickAction.accept(holder.containerView);
    }

    /** Stores an int value under the key and reads the stored value back. */
    public final void notifyChanged(int value) {
        // Without preferences nothing is stored, yet the value is still re-read, which clears it.
        if (preferences != null) {
            // apply writes to disk later, but the in-memory preferences already hold the new
            // value, so the read just after sees it.
            preferences.edit().putInt(key, value).apply();
        }
        onSetInitialValue();
    }

    public final void requestRebind() {
        // Until a screen is attached this does nothing.
        if (screen != null) {
            screen.rebind(this);
        }
    }
}
