package app.launcher;

public final class KeyKind {
}
