package app.launcher;

/** A handler's result that carries a value; an Integer value is its code. */
public final class FutureResult implements HandlerResult {
    private final Object value;

    public FutureResult(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        // Returned as given; callers read an Integer as a code.
        return value;
    }
}
