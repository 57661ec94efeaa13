package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** Builds menu items. */
public final class SerialDescriptorFactory {
    /** The labels of the home list's apps, while the item lookup is enabled; none otherwise. */
    public static List<String> createItems(boolean enabled, ItemScope scope, SharedPreferences prefs) {
        // A new list on each call; empty when disabled, and prefs is never read.
        List<String> labels = new ArrayList<>();
        if (enabled) {
            // Labels follow loadAllItems' order, one per app, duplicates kept.
            for (ScopeHolder app : scope.apps.loadAllItems()) {
                labels.add(app.getLabel());
            }
        }
        return labels;
    }
}
