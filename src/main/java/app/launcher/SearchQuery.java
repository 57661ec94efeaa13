package app.launcher;

import java.util.List;

/** A search query: its text and the code points that token matching compares. */
public final class SearchQuery {
    public final String text;
    public final List<CodePointItem> tokens;

    public SearchQuery(String text) {
        this.text = text;
        this.tokens = TextResolver.INSTANCE.resolve(text);
    }
}
