package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Actions that finish together: each removes itself when done; changed is set once any asked to redraw. */
public final class ActionGroup {
    /**
     * Actions remove themselves from this list as they finish, so empty means all done.
     */
    public final List<ActionCallback> actions = new ArrayList<>();
    public boolean changed;
}
