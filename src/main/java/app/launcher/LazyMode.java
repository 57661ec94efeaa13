package app.launcher;

import kotlin.LazyThreadSafetyMode;

/** Kotlin's lazy modes. */
public final class LazyMode {
    /**
     * NONE takes no lock; use it only where a single thread touches the value.
     */
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}
