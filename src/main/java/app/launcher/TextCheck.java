package app.launcher;

/** Tells whether text holds CJK characters. */
public final class TextCheck {

    public static boolean containsCjk(String text) {
        // This walks code points, not chars, so supplementary characters are matched by their
        // block. Empty text gives false.
        return text.codePoints().anyMatch(c -> CodePointItem.cjkBlocks.contains(Character.UnicodeBlock.of(c)));
    }
}
