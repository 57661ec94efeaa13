package app.launcher;

@ParamSpec(name = "value", nonZero = true)
public class SecantFunction extends BaseFunction {

    @Override
    public Value evaluate(ExpressionContext context, Environment env, Value... args) {
        // Yields infinity or very large values where cos is zero or near zero, e.g. at pi/2.
        return context.toValue(1.0 / Math.cos(args[0].numberValue().doubleValue()));
    }
}
