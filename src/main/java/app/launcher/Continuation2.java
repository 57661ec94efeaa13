package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments.
 */
public interface Continuation2 extends Function0 {
}
