package app.launcher;

/** Host that shortcuts load for. */
public interface ShortcutHost extends LoaderRef {
}
