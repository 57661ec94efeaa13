package app.launcher;

/** Stored launcher items. */
public interface ItemRepository {
}
