package app.launcher;

import kotlin.coroutines.Continuation;

public interface ListRepository {
    /**
     * Follows Kotlin's suspend convention from Java: returns the result or a suspension marker,
     * and finishes through continuation.
     */
    Object loadItems(Object input, Continuation continuation);
}
