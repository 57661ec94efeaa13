package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a sheet works in. */
public interface ContactsSource extends CoroutineScope {
}
