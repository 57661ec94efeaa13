package app.launcher;

import kotlin.coroutines.Continuation;

public interface Controller {
    /**
     * The continuation comes last, as a Kotlin suspend function looks when called from Java.
     */
    Object runSuspended(Object input, Continuation continuation);
}
