package app.launcher;

/** A type a definition also binds (CollectionFieldSetter). */
public interface CollectionElement {
}
