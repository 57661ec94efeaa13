/*
 * Shares one volatile flag source, starting at the default, and a lock object.
 */
package app.launcher;

public abstract class LazyHolder {

    public static volatile FlagSource flagSource = FlagSources.DEFAULT;

    public static final Object lock = new Object();
}
