/*
 * Static wrappers that pass list scroll checks and scroll distances straight to the ListView
 * methods of the same names.
 */
package app.launcher;

import android.widget.ListView;

public abstract class ListViewCompat {
    public static boolean canScrollList(ListView view, int direction) {
        return view.canScrollList(direction);
    }

    public static void scrollListBy(ListView view, int distance) {
        view.scrollListBy(distance);
    }
}
