package app.launcher;

import java.util.ArrayList;

/** The entries of a ReverseSearchState, oldest first. */
public final class EntryList extends ArrayList<StackEntry> {

    /**
     * Returns size(), so an empty list gives 0.
     */
    public int getSize() {
        return size();
    }
}
