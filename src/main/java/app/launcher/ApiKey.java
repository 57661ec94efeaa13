package app.launcher;

/** Key of an API client. */
public final class ApiKey {
    /**
     * The key's only value: the name of its client.
     */
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }
}
