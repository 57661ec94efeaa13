package app.launcher;

/** The items the home list shows. */
public final class ItemScope {
    public final AppRepository apps;

    public ItemScope(AppRepository apps) {
        this.apps = apps;
    }
}
