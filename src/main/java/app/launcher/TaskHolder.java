package app.launcher;

/** A shortcut row of an app. */
public class TaskHolder {
    public final Object iconProvider;
    public final Object settings;
    /**
     * Final, so the row keeps the same shortcut; read its flags as a bit set.
     */
    public final ShortcutInfo shortcut;
    public final Object actionHandler;

    public TaskHolder(Object iconProvider, Object settings, ShortcutInfo shortcut, Object actionHandler) {
        this.iconProvider = iconProvider;
        this.settings = settings;
        this.shortcut = shortcut;
        this.actionHandler = actionHandler;
    }

    /** New data for this row. */
    public RowData newData() {
        // Returns a fresh object on each call; nothing is cached on the holder.
        return new RowData();
    }
}
