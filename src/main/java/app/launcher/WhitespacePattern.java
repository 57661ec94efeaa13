package app.launcher;

import java.util.regex.Pattern;

/**
 * Shared lambda that lazily supplies a compiled pattern matching runs of whitespace.
 */
public final class WhitespacePattern extends LambdaBase implements Continuation2 {
    public static final WhitespacePattern INSTANCE = new WhitespacePattern(0);

    @Override // app.launcher.Continuation2
    public final Object invoke() {
        // "\\s+" matches one or more whitespace characters, so consecutive spaces split as a
        // single separator.
        return Pattern.compile("\\s+");
    }

    public WhitespacePattern(int i) {
        super(i);
    }
}
