package app.launcher;

import android.content.SharedPreferences;

/** A source of search results beside the apps; it follows the preferences and the contacts. */
public abstract class SearchSourceBase implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** Whether the query is searched in this source at all. */
    public abstract boolean isSearchable(String query);

    /** The results for the query, emitted as one list. */
    public abstract SearchFlow search(String query, String cacheKey);

    /**
     * Receives the contacts change as flags.
     */
    public abstract void onContactsChanged(FlagSet change);
}
