package app.launcher;

/** Source of tasks, run through its service. */
public class TaskSource {
    /**
     * This field is not final, so the service can be assigned after construction.
     */
    public ServiceRef service;
}
