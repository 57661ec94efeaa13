package app.launcher;

/** Provides an instance; never returns null. */
public interface InstanceProvider {
    Object get();
}
