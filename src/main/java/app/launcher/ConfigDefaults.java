package app.launcher;

/** AnimationConfig's companion. */
public final class ConfigDefaults {
    public static final ConfigDefaults Companion = new ConfigDefaults();
}
