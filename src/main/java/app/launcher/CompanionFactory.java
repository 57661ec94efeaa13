package app.launcher;

/** CalendarEventTile's companion. */
public final class CompanionFactory {
}
