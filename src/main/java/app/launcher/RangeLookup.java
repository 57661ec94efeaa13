/*
 * Declares counting, item lookup and index/offset mapping over long positions.
 */
package app.launcher;

import java.util.List;

public interface RangeLookup {
    int size();

    List getItemsAt(long t);

    int indexFor(long t);

    long offsetOf(int i);
}
