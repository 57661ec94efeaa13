package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * Scheduler of a DependencyHolder: a coroutine scope.
 */
public interface TaskScope extends CoroutineScope {
}
