package app.launcher;

/** Holds the computation that a controller's requests run through. */
public final class ControllerHolder {
    /**
     * Each holder owns its computation; requests run there synchronously, in call order.
     */
    public final Computation compute = new Computation();
}
