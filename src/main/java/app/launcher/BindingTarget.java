package app.launcher;

/** What a ViewTouchBinding is bound to when it carries a position. */
public interface BindingTarget {
}
