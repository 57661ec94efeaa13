package app.launcher;

/** Companion of ClipPathHelper. */
public final class ClipPathHelperCompanion {
}
