package app.launcher;

/** The contacts that the search binder reads. */
public interface ContactStore {
}
