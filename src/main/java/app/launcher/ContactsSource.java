package app.launcher;

/** The coroutine scope a screen or sheet works in (contacts are read in it); cancelled with the screen. */
public interface ContactsSource extends ContactsSourceBase {
}
