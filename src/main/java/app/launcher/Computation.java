package app.launcher;

/** Runs the requests handed to it, in order, on the calling thread. */
public final class Computation {
    public int count;

    public void compute(ComputeRequest request) {
        request.work.run();
        // Marked done and counted only when work returns without throwing.
        request.done = true;
        count++;
    }
}
