package app.launcher;

import java.util.List;
import java.util.stream.Collectors;

/** Turns text into lower-case code points for token matching. */
public class TextResolver {
    public static final TextResolver INSTANCE = new TextResolver();

    public List<CodePointItem> resolve(String text) {
        // This gives one item per code point. Unlike String.toLowerCase, the lower-casing ignores
        // locale.
        return text.codePoints().map(Character::toLowerCase).mapToObj(CodePointItem::new).collect(Collectors.toList());
    }
}
