package app.launcher;

import dralalio.launcher.savesystem.Database;

/** The last result that the database holds, as the loaded app it names; none once that app is gone. */
public final class LastResultLookup {
    public final LauncherItem item;

    public LastResultLookup(Database database, ServiceRef resultCache) {
        String component = database.loadLastResult();
        LauncherItem found = null;
        for (ScopeHolder app : ((AppRepository) resultCache).getApps().getValue()) {
            // There is no break, so with several matches the last one wins. A null stored
            // component equals nothing, which leaves item null.
            if (app.getKey().component.flattenToString().equals(component)) {
                found = app;
            }
        }
        this.item = found;
    }
}
