package app.launcher;

/** State of the home screen. */
public class HomeState {
    public UserRef root;
    /** The home screen while it is shown. */
    public HomeScreen screen;
    /** Whether the launcher has an update to tell about. */
    public boolean hasUpdates;

    public UserRef getRoot() {
        return root;
    }

    public void setFlag(boolean hasUpdates) {
        this.hasUpdates = hasUpdates;
    }

    /** A command runs on the home page, with the search closed. */
    public void prepareForCommand() {
        if (screen != null) screen.prepareForCommand();
    }
}
