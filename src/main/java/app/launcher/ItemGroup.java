/*
 * Holds a titled, timestamped group of items plus a separate list of footer items. The constructor
 * takes both lists and stores read-only views of them.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {

    public final String title;
    public final long timestamp;
    public final List<?> items;
    public final List<?> footerItems;

    public ItemGroup(final String title, final long timestamp, final ArrayList<?> items,
                      final List<?> footerItems) {
        this.title = title;
        this.timestamp = timestamp;
        // These are views, not copies, so later changes to the caller's list still show here.
        // Writing through the field throws UnsupportedOperationException.
        this.items = Collections.unmodifiableList(items);
        this.footerItems = Collections.unmodifiableList(footerItems);
    }
}
