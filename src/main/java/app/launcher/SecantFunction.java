/*
 * Adds an EvalEx function taking one numeric argument and returning its secant, computed as one
 * over the cosine.
 */
package app.launcher;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class SecantFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression context, Token functionToken, EvaluationValue... args) {
        // The argument is converted to a double, and Math.cos reads it as radians.
        return context.convertDoubleValue(1.0 / Math.cos(args[0].getNumberValue().doubleValue()));
    }
}
