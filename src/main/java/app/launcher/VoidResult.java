package app.launcher;

import kotlin.Unit;

/**
 * The result of calls that return no value.
 */
public final class VoidResult {
    /**
     * The same Unit singleton that Kotlin returns from functions without a value.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;
}
