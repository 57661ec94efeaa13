package app.launcher;

/**
 * Defaults of ConfigHolder2.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
