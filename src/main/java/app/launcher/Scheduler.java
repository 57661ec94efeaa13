package app.launcher;

/**
 * Gates when flow work may run.
 */
public class Scheduler {
}
