/*
 * Formats a date-time expression value as text for the EvalEx engine. validatePreEvaluation checks
 * the arguments before evaluation. evaluate then picks a formatter and a time zone, either from
 * the optional arguments or from the expression's configuration, and returns the formatted string
 * as a new value. The arguments are, in order, the date-time, an optional pattern and an optional
 * zone.
 */
package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Formats a date-time value, optionally with a pattern and a time zone.
 */
@FunctionParameter(name = "parameters", isVarArg = true)
public class DateFormatFunction extends AbstractFunction {

    @Override
    public void validatePreEvaluation(Token functionToken, EvaluationValue... parameters)
            throws EvaluationException {
        super.validatePreEvaluation(functionToken, parameters);

        // At most three arguments are accepted: value, pattern and zone.
        if (parameters.length > 3) {
            throw new EvaluationException(functionToken, "Too many parameters");
        }
        if (!parameters[0].isDateTimeValue()) {
            throw new EvaluationException(
                    functionToken,
                    String.format(
                            "Unable to format a '%s' type as a date-time",
                            parameters[0].getDataType().name()));
        }
    }

    @Override
    public EvaluationValue evaluate(
            Expression evaluator,
            Token functionToken,
            EvaluationValue... parameterValues)
            throws EvaluationException {

        // The first configured formatter is used when no pattern argument is given; a pattern in
        // the second argument is compiled again on every call.
        DateTimeFormatter defaultFormatter =
                evaluator.getConfiguration().getDateTimeFormatters().get(0);
        DateTimeFormatter formatter =
                parameterValues.length > 1
                        ? DateTimeFormatter.ofPattern(parameterValues[1].getStringValue())
                        : defaultFormatter;

        ZoneId zoneId = evaluator.getConfiguration().getZoneId();
        // The configured zone is replaced only when all three arguments are present, so a
        // two-argument call formats in the configured zone; for example pattern HH:mm on a value
        // that is 13:05 in that zone yields 13:05.
        if (parameterValues.length == 3) {
            zoneId = ZoneIdParser.parseZone(functionToken, parameterValues[2].getStringValue());
        }

        var value = parameterValues[0].getDateTimeValue();

        return evaluator.convertValue(value.atZone(zoneId).format(formatter));
    }
}
