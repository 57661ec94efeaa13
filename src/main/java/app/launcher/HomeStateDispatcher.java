package app.launcher;

/** Hands each new home state to its listener. */
public final class HomeStateDispatcher {
    public final HomeStateTask listener;

    public HomeStateDispatcher(HomeStateTask listener) {
        // The listener is set here and never changes.
        this.listener = listener;
    }
}
