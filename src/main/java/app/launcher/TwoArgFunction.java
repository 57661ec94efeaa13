package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function.
 */
public interface TwoArgFunction extends Function2 {
}
