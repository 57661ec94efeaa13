package app.launcher;

/** The app list cache; a type a definition also binds (CollectionUpdater). */
public interface AppCache {
}
