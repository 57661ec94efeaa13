package app.launcher;

/** A type a definition also binds (MergeEfListFunction). */
public interface EfListItem {
}
