package app.launcher;

public final class ProviderLambda extends LambdaBase implements FactoryHandler {
    /**
     * Shared instance; the lambda keeps no state between calls.
     */
    public final static ProviderLambda INSTANCE = new ProviderLambda(2);

    public ProviderLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RecordSource source = (RecordSource) p1;
        ParameterCursor params = (ParameterCursor) p2;
        // Looks up a RecordResult by class key and ignores the parameters; the cast fails if
        // another type comes back.
        return (((RecordResult)source.query(null, ClassKeyFactory.keyFor(RecordResult.class), null)).value);
    }
}
