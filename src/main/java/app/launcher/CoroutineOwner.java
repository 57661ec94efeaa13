package app.launcher;

import kotlin.coroutines.Continuation;

public interface CoroutineOwner {
    /**
     * Both methods take the continuation last, the shape Kotlin suspend functions have when called
     * from Java.
     */
    Object handle(Continuation continuation);

    Object execute(long offset, Continuation continuation);
}
