package app.launcher;

/** Names a preferences data store. */
public final class DataStoreSpec {
    /**
     * There is no equals override, so two specs with the same name are still different objects.
     */
    public final String name;

    public DataStoreSpec(String name) {
        this.name = name;
    }
}
