package app.launcher;

/** The scope of a screen that reads contacts; cancelled with the screen. */
public interface ContactsSource extends ContactsSourceBase {
}
