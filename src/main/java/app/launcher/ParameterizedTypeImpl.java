package app.launcher;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A parameterized type: rawType with typeArguments, owned by ownerType.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // Top-level types have no owner, so null is kept as is.
        this.ownerType = ownerType == null ? null : DialogHelper.canonicalizeType(ownerType);
        this.rawType = DialogHelper.canonicalizeType(rawType);
        // Cloned so that later edits to the caller's array cannot change this type.
        this.typeArguments = typeArguments.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            DialogHelper.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = DialogHelper.canonicalizeType(this.typeArguments[i]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot alter this type's arguments.
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to any ParameterizedType with the same parts, not only this class, as the
        // ParameterizedType contract requires.
        return o instanceof ParameterizedType && DialogHelper.typesEqual(this, (ParameterizedType) o);
    }

    @Override
    public int hashCode() {
        // Uses the same XOR of parts as the JDK's own implementation, with 0 for a null owner, so
        // equal types from either hash alike.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType == null ? 0 : ownerType.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(DialogHelper.typeToString(rawType));
        // With no arguments, only the raw type is printed, without empty brackets.
        if (typeArguments.length == 0) {
            return sb.toString();
        }
        sb.append('<').append(DialogHelper.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            sb.append(", ").append(DialogHelper.typeToString(typeArguments[i]));
        }
        return sb.append('>').toString();
    }
}
