package app.launcher;

import kotlin.coroutines.Continuation;

/** Continuation of a shortcut resolution. */
public interface ShortcutContinuation extends Continuation<Object> {
}
