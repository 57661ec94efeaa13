package app.launcher;

/** ContactSearchSource's companion. */
public final class Companion {
}
