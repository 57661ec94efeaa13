package app.launcher;

import android.util.Log;

/** Writes messages at one level under a tag. */
public final class LogChannel {
    public final String tag;
    public final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message) {
        // priority is an android.util.Log level such as Log.VERBOSE.
        Log.println(priority, tag, message);
    }

    public void logValue(String message, Object value) {
        log(message + ": " + value);
    }

    /**
     * Writes at this channel's own priority, the same as log.
     */
    public void warn(String message, Object value) {
        logValue(message, value);
    }

    public void warn(LogValue first, LogValue second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void error(String message, LogValue first, LogValue second, LogValue third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }

    public void record(String message, Throwable throwable) {
        // The stack trace follows the message on the next lines of the same entry.
        Log.println(priority, tag, message + "\n" + Log.getStackTraceString(throwable));
    }
}
