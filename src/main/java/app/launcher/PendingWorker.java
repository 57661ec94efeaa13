package app.launcher;

/**
 * Adds nothing to WorkerBase, so subclasses supply all the behaviour.
 */
public abstract class PendingWorker extends WorkerBase {
}
