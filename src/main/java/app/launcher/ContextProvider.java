package app.launcher;

/** Provides the application Context. */
public interface ContextProvider extends InstanceProvider {
}
