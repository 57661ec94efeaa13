package app.launcher;

/** A JSON format and its configuration. */
public final class JsonFormat {
    public final JsonConfig config;

    public JsonFormat(JsonConfig config) {
        this.config = config;
    }
}
