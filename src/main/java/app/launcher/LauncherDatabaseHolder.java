package app.launcher;

import androidx.work.impl.WorkDatabase;

/** Holds the WorkManager database that work lookups run against. */
public final class LauncherDatabaseHolder {
    /**
     * Mutable and null until assigned, so lookups must run only after it is set.
     */
    public WorkDatabase database;
}
