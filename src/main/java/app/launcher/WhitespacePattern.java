/*
 * Singleton Function0 that returns a regex matching one or more whitespace characters each time it
 * is invoked.
 */
package app.launcher;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class WhitespacePattern extends LambdaBase implements Function0 {
    public static final WhitespacePattern INSTANCE = new WhitespacePattern(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Pattern.compile("\\s+");
    }

    public WhitespacePattern(int i) {
        super(i);
    }
}
