package app.launcher;

@OperatorPrecedence(precedence = 10)
public class ComparisonOperator extends BinaryOperator {
    @Override
    public Value compare(ExpressionContext context, Evaluation iterator, Value... values) {
        // Yields true when the first operand is greater than or equal to the second.
        return context.toValue(values[0].compareTo(values[1]) >= 0);
    }
}
