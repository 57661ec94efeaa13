package app.launcher;

import java.util.concurrent.ExecutorService;

/** A logger and the executor its events are logged on. */
public abstract class LoggerHolder {
    /**
     * Not final, so it stays null until something assigns it.
     */
    public Logger logger;

    public abstract ExecutorService executor();
}
