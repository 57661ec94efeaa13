package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A continuation.
 */
public interface Continuation3 extends Continuation {
}
