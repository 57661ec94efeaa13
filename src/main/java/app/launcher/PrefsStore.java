package app.launcher;

/** A request for stored preferences, made by a ResultHolder. */
public class PrefsStore {
}
