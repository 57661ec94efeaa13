/*
 * Two-argument factory that looks up a RecordResult in the given Koin scope and returns its value
 * field. The second argument is ignored.
 */
package app.launcher;

import org.koin.core.scope.Scope;

public final class ProviderLambda extends LambdaBase implements FactoryHandler {
    public final static ProviderLambda INSTANCE = new ProviderLambda(2);

    public ProviderLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope source = (Scope) p1;
        return (((RecordResult)source.get(ClassKeyFactory.keyOf(RecordResult.class), null, null)).value);
    }
}
