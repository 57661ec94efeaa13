/*
 * EvalEx infix operator at precedence 10 that yields true when the left operand compares greater
 * than or equal to the right, acting like >=.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.operators.AbstractOperator;
import com.ezylang.evalex.operators.InfixOperator;
import com.ezylang.evalex.parser.Token;

@InfixOperator(precedence = 10)
public class ComparisonOperator extends AbstractOperator {
    @Override
    public EvaluationValue evaluate(Expression context, Token operatorToken, EvaluationValue... values) {
        return context.convertValue(values[0].compareTo(values[1]) >= 0);
    }
}
