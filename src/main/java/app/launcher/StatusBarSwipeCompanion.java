package app.launcher;

/** The companion of StatusBarSwipeListener. */
public final class StatusBarSwipeCompanion {
}
