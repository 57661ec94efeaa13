package app.launcher;

public class ParentJob {
    public final Object data;

    public ParentJob(Object data) {
        // Final and set once; the object it refers to is held, not copied.
        this.data = data;
    }
}
