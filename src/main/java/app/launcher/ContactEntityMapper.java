/*
 * Factory lambda for dependency lookup that resolves a ContactEntity from the scope it is given
 * and wraps it in ContactEntities.
 */
package app.launcher;

import org.koin.core.scope.Scope;

public final class ContactEntityMapper extends LambdaBase implements FactoryHandler {
    public static final ContactEntityMapper INSTANCE = new ContactEntityMapper(2);

    public ContactEntityMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object parentScope, Object context) {
        Scope mapFrom = (Scope) parentScope;
        // The two null arguments to the lookup pass no qualifier and no parameters, and the second
        // invoke argument is ignored.
        return new ContactEntities((ContactEntity) mapFrom.get(ClassKeyFactory.keyOf(ContactEntity.class), null, null));
    }
}
