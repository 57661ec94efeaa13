/*
 * Holds two lists and a selected index; EMPTY and DEFAULT are separate instances, each starting
 * with null lists and index -1.
 */
package app.launcher;

import java.util.List;

public final class ListPair extends PairBase {
    public static final ListPair EMPTY = new ListPair();
    public static final ListPair DEFAULT = new ListPair();
    public List first;
    public List second;
    public int selectedIndex;

    public ListPair() {
        this.selectedIndex = -1;
    }
}
