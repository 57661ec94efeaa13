package app.launcher;

/** Shared empty value. */
public final class PlaceholderValue {
}
