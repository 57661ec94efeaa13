package app.launcher;

/** Base of the JSON values. */
public abstract class AbstractKeyed {
}
