package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function.
 */
public interface OneArgFunction extends Function1 {
}
