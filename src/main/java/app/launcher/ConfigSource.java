package app.launcher;

/** Source of configuration values. */
public interface ConfigSource {
}
