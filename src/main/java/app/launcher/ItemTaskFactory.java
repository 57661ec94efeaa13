package app.launcher;

/** What ItemTasks are built with. */
public class ItemTaskFactory {
    public Object iconProvider;
    public Object settings;
    public Object actionHandler;
}
