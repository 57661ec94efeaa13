package app.launcher;

/**
 * Makes the schema info of message classes it supports.
 */
public interface SchemaFactory {
    boolean supportsType(Class<?> cls);

    /**
     * Call only for classes that supportsType accepts.
     */
    MessageInfo createFor(Class<?> cls);
}
