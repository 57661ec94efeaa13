package app.launcher;

import java.util.Set;

/** One code point of a search query or target text. */
public final class CodePointItem {
    /**
     * Only these blocks are included; for example, CJK extension B and the half-width forms are
     * not. Set.of gives an unmodifiable set.
     */
    public static final Set<Character.UnicodeBlock> cjkBlocks = Set.of(
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
            Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS,
            Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION,
            Character.UnicodeBlock.HIRAGANA,
            Character.UnicodeBlock.KATAKANA,
            Character.UnicodeBlock.HANGUL_SYLLABLES);

    public final int codePoint;

    public CodePointItem(int codePoint) {
        this.codePoint = codePoint;
    }
}
