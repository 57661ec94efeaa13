package app.launcher;

/** Base of shell jobs. */
public abstract class JobFactory {
}
