package app.launcher;

/** A recently used shortcut of an app. */
public class RecentTask {
}
