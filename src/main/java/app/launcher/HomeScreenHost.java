package app.launcher;

/**
 * The host of the home screen.
 */
public interface HomeScreenHost {
}
