package app.launcher;

/** State of the home screen. */
public class HomeState {
    public UserRef root;

    public UserRef getRoot() {
        return root;
    }
}
