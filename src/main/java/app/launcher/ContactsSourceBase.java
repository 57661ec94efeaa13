package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The scope that a contacts source works in. */
public interface ContactsSourceBase extends CoroutineScope {
}
