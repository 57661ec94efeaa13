package app.launcher;

import java.util.Collections;
import java.util.Set;

/** Haptic effects assumed where the vibrator cannot be asked: none. */
public final class FeedbackDefaults {
    /**
     * An immutable empty set: adding to it throws UnsupportedOperationException.
     */
    public static final Set<Integer> supportedEffects = Collections.emptySet();
}
