package app.launcher;

/** Names a preferences data store. */
public final class DataStoreSpec {
    public final String loadIcon;

    public DataStoreSpec(String name) {
        this.loadIcon = name;
    }
}
