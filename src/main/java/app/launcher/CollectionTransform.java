package app.launcher;

import java.util.Collection;

/**
 * Reads the collection stored in a PropertyHolder, replaces it with a wrapper typed to ItemType,
 * and returns the unit result; non-collection values fail the cast.
 */
public final class CollectionTransform extends LambdaBase implements UnaryFunction {
    public static final CollectionTransform INSTANCE = new CollectionTransform(1);

    public CollectionTransform(int i) {
        super(i);
    }

    @Override
    public final Object transform(Object o) {
        PropertyHolder propertyHolder = (PropertyHolder) o;
        Collection collection = (Collection) propertyHolder.value;
        propertyHolder.value = CollectionWrappers.wrapCollection(ClassReflection.kotlinClassOf(ItemType.class), collection);
        return UnitResult.INSTANCE;
    }
}
