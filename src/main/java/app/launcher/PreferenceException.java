/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package app.launcher;

import android.util.AndroidRuntimeException;

public final class PreferenceException extends AndroidRuntimeException {
    public PreferenceException(String message) {
        super(message);
    }
}
