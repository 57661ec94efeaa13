// Stands in for libsu (com.topjohnwu.superuser), which no registry serves.
package com.topjohnwu.superuser;

/** Thrown when no shell can be started. */
public class NoShellException extends RuntimeException {
    public NoShellException(String message, Throwable cause) {
        super(message, cause);
    }
}
