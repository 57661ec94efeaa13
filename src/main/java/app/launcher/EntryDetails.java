package app.launcher;

/** Extra details of an app entry. */
public interface EntryDetails {
}
