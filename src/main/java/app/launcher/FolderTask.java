package app.launcher;

/** A shortcut row in a folder. */
public class FolderTask extends TaskHolder {
    /**
     * Passes everything to TaskHolder unchanged; a folder row adds no behaviour.
     */
    public FolderTask(Object iconProvider, Object settings, ShortcutInfo shortcut, Object actionHandler) {
        super(iconProvider, settings, shortcut, actionHandler);
    }
}
