package app.launcher;

/**
 * What a finished frame hands to its caller: the value its function returned.
 */
public final class ResultBox {
    /**
     * Fixed at construction; null when the function returned null.
     */
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
