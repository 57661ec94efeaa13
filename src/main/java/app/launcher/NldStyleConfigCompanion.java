package app.launcher;

/** NldStyleConfig's companion. */
public final class NldStyleConfigCompanion {
}
