package app.launcher;

import kotlin.coroutines.Continuation;

public interface Owner {
    /**
     * Takes the cancelled and completed states as two separate flags alongside the input.
     */
    Object dispatch(Object input, boolean cancelled, boolean completed, Continuation continuation);
}
