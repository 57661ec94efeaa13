package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A continuation.
 */
public interface qVpedcWxdl extends Continuation<Object> {
}
