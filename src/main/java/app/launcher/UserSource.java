package app.launcher;

/** Source of the device's users. */
public interface UserSource {
}
