package app.launcher;

import kotlin.Unit;

public final class CoroutineSingletons2 {
    /**
     * The same object as Unit.INSTANCE, so identity comparisons against either one hold.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;
}
