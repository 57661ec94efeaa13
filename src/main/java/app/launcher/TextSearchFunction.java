package app.launcher;

import java.util.List;

/**
 * Single-entry text search.  Matches a query against an item's display
 * label and its category.  Behavior depends on the query:
 *
 * - CJK text: substring matching via {@link TextUtils2#matches}.
 * - CJK tokens: scored token matching via {@link ResultChecker}.
 * - 1–3 chars: matching at the target's positions via
 *   {@link TextUtils2#matchesAt}.
 * - 4+ chars: scored token matching via {@link ResultChecker}, with a
 *   scoring level that grows with the query length.
 *
 * When reversed, the label is skipped on the short and long query paths
 * and only the category is matched.
 */
public final class TextSearchFunction extends LambdaBase implements DatabaseMigration {

    public final TextSource source;

    /**
     * The user's search query.
     */
    public final SearchQuery query;

    /**
     * Query matched against the category on the non-CJK paths.
     */
    public final SearchQuery fallbackQuery;

    /**
     * Resolves target text for scored token matching.
     */
    public final TextResolver resolver;

    /**
     * When set, the label is not matched on the short and long query paths.
     */
    public final boolean reverse;

    public TextSearchFunction(TextSource source, SearchQuery query,
                      SearchQuery fallbackQuery, TextResolver resolver,
                      boolean reverse) {
        super(1);
        this.source = source;
        this.query = query;
        this.fallbackQuery = fallbackQuery;
        this.resolver = resolver;
        this.reverse = reverse;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object arg) {
        LauncherItem entry = (LauncherItem) arg;
        // When reverse is set, only the category is matched on the short and long paths.
        boolean matchLabel = !reverse;

        Match matchPosition = null;
        Category category;
        String displayName;
        // An empty query matches nothing, so every entry is rejected before any label or category
        // is read.
        if (query.text.length() == 0) {
            return null;
        } else if (TextCheck.containsCjk(query.text)) {
            // CJK query: straight substring match against label, then category.
            displayName = entry.label;
            category = entry.category;
            if (TextUtils2.matches(displayName, query.text, true)) {
                matchPosition = new Match(0, 0);
            } else if (TextUtils2.matches(category.getText(), query.text, true)) {
                matchPosition = new Match(1, 0);
            }
            return matchPosition != null ? new ScopedResult(entry, matchPosition) : null;
        } else {
            // Non-CJK query path

            displayName = entry.label;
            category = entry.category;
            int length = query.text.length();
            boolean hasCjkChars = false;
            // The text passed containsCjk, but the tokens can still carry CJK code points. Any
            // such token sends the entry to the CJK token path.
            for (CodePointItem t : query.tokens) {
                if (CodePointItem.cjkBlocks.contains(
                        Character.UnicodeBlock.of(t.codePoint))) {
                    hasCjkChars = true;
                    break;
                }
            }

            if (hasCjkChars) {
                // CJK token search against label, then category.
                int scoringLevel = length <= 2 ? 0 : length <= 6 ? 1 : 2;
                Match match = ResultChecker.findMatch(query.tokens,
                        resolver.resolve(displayName), scoringLevel);
                // The label is tried before the category, so a label hit wins even if the category
                // would also match.
                if (match != null) return new ScopedResult(entry, match);
                Match catMatch = ResultChecker.findMatch(query.tokens,
                        resolver.resolve(category.getText()), scoringLevel);
                if (catMatch != null) return new ScopedResult(entry, catMatch);
                return null;
            }

            // ── Short query (1–3 chars): position-based matching ──────────
            if (length <= 3) {
                // Label match, unless reversed
                if (matchLabel) {
                    for (int pos : (List<Integer>) Lookup.lookup(displayName).positions.getValue()) {
                        if (TextUtils2.matchesAt(pos, displayName, query.text, true)) {
                            return new ScopedResult(entry, new Match(0, pos));
                        }
                    }
                }
                // Category match (always tried)
                for (int pos : (List<Integer>) category.positions.getValue()) {
                    // The category is matched with fallbackQuery rather than query, and with the
                    // case flag set to false.
                    if (TextUtils2.matchesAt(pos, category.getText(), fallbackQuery.text, false)) {
                        return new ScopedResult(entry, new Match(1, pos));
                    }
                }
                return null;
            }

            // ── Medium/long query (4+ chars): ResultChecker-based ─────────
            // Determine scoring level based on query length:
            //   4-5 chars → level 0
            //   6-7 chars → level 1
            //   8-10 chars → level 2
            //   >10 chars → level 3
            int scoringLevel = length <= 5 ? 0 : length <= 7 ? 1 : length <= 10 ? 2 : 3;

            if (matchLabel) {
                Match labelMatch = ResultChecker.findMatch(query.tokens,
                        resolver.resolve(displayName), scoringLevel);
                if (labelMatch != null) return new ScopedResult(entry, labelMatch);
            }
            // Category match (always tried)
            Match catMatch = ResultChecker.findMatch(fallbackQuery.tokens,
                    resolver.resolve(category.getText()), scoringLevel);
            if (catMatch != null) return new ScopedResult(entry, catMatch);
            return null;
        }
    }
}
