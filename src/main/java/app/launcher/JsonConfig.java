package app.launcher;

/** Options of a JSON format. */
public final class JsonConfig {
    public final boolean caseInsensitiveEnums;

    public JsonConfig(boolean caseInsensitiveEnums) {
        this.caseInsensitiveEnums = caseInsensitiveEnums;
    }
}
