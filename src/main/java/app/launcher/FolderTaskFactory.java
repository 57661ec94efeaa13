package app.launcher;

/** What FolderTasks are built with. */
public class FolderTaskFactory {
    /**
     * All three are public, mutable and null until assigned.
     */
    public Object iconProvider;
    public Object settings;
    public Object actionHandler;
}
