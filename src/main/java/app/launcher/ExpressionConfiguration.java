package app.launcher;

/** Settings an expression value is made under: how Java objects become values. */
public class ExpressionConfiguration {
    private final EvaluationValueConverter evaluationValueConverter = new EvaluationValueConverter();

    public static ExpressionConfiguration defaultConfiguration() {
        // Each call builds a fresh configuration with its own converter; none is shared.
        return new ExpressionConfiguration();
    }

    public EvaluationValueConverter getEvaluationValueConverter() {
        return evaluationValueConverter;
    }
}
