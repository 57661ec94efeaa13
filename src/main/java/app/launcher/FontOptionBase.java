package app.launcher;

/** A font choice; options are compared by value. */
public abstract class FontOptionBase {
    /**
     * Abstract, so every option must define value equality and a matching hashCode.
     */
    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
