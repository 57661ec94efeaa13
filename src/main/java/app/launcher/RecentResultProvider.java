/*
 * Offers at most one recent result. A lookup over the database and the result cache finds the
 * item, which is wrapped as a last-result entry unless the exclusion list contains it. The query
 * string passed to findLastResult plays no part in the lookup.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import java.util.List;

public final class RecentResultProvider extends ResultProvider {

    public final Context context;
    public final Database database;
    public final StoreRef appState;
    public final ServiceRef resultCache;

    public RecentResultProvider(Context context, Database database, StoreRef appState, ServiceRef resultCache) {
        this.context = context;
        this.database = database;
        this.appState = appState;
        this.resultCache = resultCache;
    }

    @Override
    public final ActionAnchor findLastResult(String str) {
        // The cast requires appState to be a LauncherState.
        List<LauncherItem> itemsList = ((LauncherState) this.appState).exclusions.getItems();
        LauncherItem item = new LastResultLookup(this.database, this.resultCache).item;
        // An excluded item is never offered as the last result
        if (item != null && itemsList.contains(item)) {
            item = null;
        }
        if (item != null) {
            return new LastResultEntry(this.context, item, ResultSourceType.SE_HI_LAST_RESULT, 1);
        }
        return null;
    }

    @Override
    public final boolean isBlank(String str) {
        // A null string throws NullPointerException instead of counting as blank.
        return str.length() == 0;
    }
}
