package app.launcher;

/** A result handed to a ResultHolder. */
public class Response {
}
