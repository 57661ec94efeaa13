package app.launcher;

/** The user a launch is made for. */
public class UserRef {
}
