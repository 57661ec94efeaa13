package app.launcher;

/** A piece of work handed to a controller's computation. */
public final class ComputeRequest {
    public final Runnable work;
    /**
     * False until a Computation has run the work to completion.
     */
    public boolean done;

    public ComputeRequest(Runnable work) {
        this.work = work;
    }
}
