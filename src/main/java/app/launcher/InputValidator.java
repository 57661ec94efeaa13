package app.launcher;

/**
 * Checks the text of a dialog's input; null means valid, otherwise the error to show.
 */
public interface InputValidator {
    /**
     * Only null accepts the text; any other result, even an empty one, counts as an error.
     */
    CharSequence validate(CharSequence text);
}
