package app.launcher;

/** An item a binder binds; a type a definition also binds (CollectionMerger). */
public interface Item {
}
