package app.launcher;

/** What a ViewTouchBinding is bound to when it listens to touches. */
public interface Anchor {
}
