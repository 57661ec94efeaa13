package app.launcher;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * A generic array type over componentType.
 */
public final class ArrayTypeImpl implements GenericArrayType {
    private final Type componentType;

    public ArrayTypeImpl(Type componentType) {
        // Canonicalised once here, so equals, hashCode and toString all use the canonical form.
        this.componentType = DialogHelper.canonicalizeType(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object o) {
        // Any GenericArrayType may compare equal, not only this class. The test itself is left to
        // DialogHelper.typesEqual.
        return o instanceof GenericArrayType && DialogHelper.typesEqual(this, (GenericArrayType) o);
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        return DialogHelper.typeToString(componentType) + "[]";
    }
}
