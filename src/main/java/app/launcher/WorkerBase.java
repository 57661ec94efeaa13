package app.launcher;

public abstract class WorkerBase {
    /**
     * Returns nothing; subclasses report results by side effect.
     */
    public abstract void process();
}
