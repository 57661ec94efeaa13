package app.launcher;

/** A screen scope that a presenter refreshes. */
public interface RefreshableScope {
}
