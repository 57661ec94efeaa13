package app.launcher;

public class ConfigRepository {
    /**
     * Untyped and public, and null until assigned, so readers must cast and check.
     */
    public Object data;
}
