package app.launcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/** A search query: its text and the code points that token matching compares. */
public final class SearchQuery {
    public final String text;
    public final List<CodePointItem> tokens;

    public SearchQuery(String text) {
        this.text = text;
        // Resolved once per query and reused for every item that rank checks.
        this.tokens = TextResolver.INSTANCE.resolve(text);
    }

    /** The items whose entry (label and category) matches this query, best match first. */
    public <T> List<T> rank(Iterable<T> items, Function<T, LauncherItem> entryOf) {
        // One search function serves all the items.
        TextSearchFunction search = new TextSearchFunction(null, this, this, TextResolver.INSTANCE, false);
        List<Object[]> matches = new ArrayList<>();
        for (T item : items) {
            ScopedResult match = (ScopedResult) search.invoke(entryOf.apply(item));
            // A null match means no match, and the item is left out.
            if (match != null) {
                matches.add(new Object[]{item, match.match.score});
            }
        }
        // A lower score ranks first. List.sort is stable, so scores of 3, 1, 3 give the second
        // item, then the first, then the third.
        matches.sort(Comparator.comparingInt(match -> (Integer) match[1]));
        List<T> ranked = new ArrayList<>();
        for (Object[] match : matches) {
            ranked.add((T) match[0]);
        }
        return ranked;
    }
}
