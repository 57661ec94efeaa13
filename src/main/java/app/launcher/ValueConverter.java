package app.launcher;

/** Turns one kind of Java object into an EvaluationValue. */
public interface ValueConverter {
    /**
     * Returns the exception without throwing it; the caller throws it.
     */
    IllegalArgumentException unsupportedValue(Object obj);

    boolean accepts(Object obj);

    EvaluationValue convert(Object obj, ExpressionConfiguration context);
}
