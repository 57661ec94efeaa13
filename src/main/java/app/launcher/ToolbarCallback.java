package app.launcher;

/** The toolbar's menu-item click listener. */
public interface ToolbarCallback {
}
