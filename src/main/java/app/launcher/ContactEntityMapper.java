package app.launcher;

public final class ContactEntityMapper extends LambdaBase implements FactoryHandler {
    public static final ContactEntityMapper instance = new ContactEntityMapper(2);

    public ContactEntityMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object parentScope, Object context) {
        // Builds the contact entity wrapper by querying the record source for the ContactEntity
        // type with no qualifier or parameters; the cursor argument is unused.
        RecordSource mapFrom = (RecordSource) parentScope;
        ParameterCursor it = (ParameterCursor) context;
        return new ContactEntities((ContactEntity) mapFrom.query(null, ClassKeyFactory.keyOf(ContactEntity.class), null));
    }
}
