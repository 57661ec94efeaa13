package app.launcher;

/** A shortcut row in an app's shortcut list. */
public class ItemTask extends TaskHolder {
    public ItemTask(Object iconProvider, Object settings, ShortcutInfo shortcut, Object actionHandler) {
        super(iconProvider, settings, shortcut, actionHandler);
    }
}
