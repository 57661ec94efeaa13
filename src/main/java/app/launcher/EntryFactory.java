package app.launcher;

/** Builds the entry that a LocaleTag keeps for its value. */
public interface EntryFactory {
}
