package app.launcher;

/** A type a definition also binds (CollectionCleaner). */
public interface CollectionItem {
}
