package app.launcher;

/** A type a definition also binds (CollectionFilter). */
public interface TypeMarker {
}
