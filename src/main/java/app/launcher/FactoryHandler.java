package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function.
 */
public interface FactoryHandler extends Function2 {
}
