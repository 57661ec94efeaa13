/*
 * Walks a parameter list by index: findFirstMatch scans the whole list and ignores position, while
 * nextMatch tests only the item at position and advances on a match.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * A mutable cursor for traversing a list of definition parameters sequentially,
 * matching and consuming one parameter at a time.
 */
public final class ParameterCursor {

    public final List items;
    public final Boolean fallback;

    public int position = 0;

    public ParameterCursor() {
        this.items = new ArrayList();
        this.fallback = null;
    }

    public Object findFirstMatch(ItemMatcher matcher) {
        for (Object item : items) {
            if (matcher.matches(item)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + CollectionHelper.joinToString(items);
    }

    /**
     * List.get throws IndexOutOfBoundsException on an empty list. Position stops at the last
     * index, so with three items a match at position 2 returns that item, leaves position at 2,
     * and later calls test it again.
     */
    public Object nextMatch(ItemMatcher matcher) {
        Object item = items.get(position);
        if (!matcher.matches(item)) {
            item = null;
        }
        if (item != null && position < CollectionsKt.getLastIndex(items)) {
            position++;
        }
        return item;
    }
}
