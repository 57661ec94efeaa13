package app.launcher;

public final class ValueWrapper extends AbstractKeyed {
    public final ValueHolder wrapped = new ValueHolder();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality and hashing rest solely on the wrapped holder, so both stay consistent.
        return (obj instanceof ValueWrapper) && ((ValueWrapper) obj).wrapped.equals(this.wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
