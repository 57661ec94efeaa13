package app.launcher;

/** An action a home pager scope holds back until it is shown. */
public interface PendingAction {
}
