package app.launcher;

/** Type of the values a listener receives. */
public final class ValueType {
    /**
     * Any class fits, including primitive ones such as int.class.
     */
    public final Class<?> type;

    public ValueType(Class<?> type) {
        this.type = type;
    }
}
