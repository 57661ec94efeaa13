package app.launcher;

import kotlin.coroutines.Continuation;

public interface ContinuationOwner {
    /**
     * The continuation comes last, the shape a Kotlin suspend function has when called from Java.
     */
    Object resume(long offset, Continuation continuation);
}
