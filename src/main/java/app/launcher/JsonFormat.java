package app.launcher;

/** A JSON format and its configuration. */
public final class JsonFormat {
    public final JsonConfig loadIcon;

    public JsonFormat(JsonConfig config) {
        this.loadIcon = config;
    }
}
