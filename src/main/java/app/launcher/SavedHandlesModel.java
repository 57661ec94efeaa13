package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.ViewModel;

/** The saved-state handles of one owner, by key. */
public final class SavedHandlesModel extends ViewModel {
    /**
     * Insertion ordered; kept across configuration changes with the ViewModel, but not across
     * process death.
     */
    public final Map<String, Object> handles = new LinkedHashMap<>();
}
