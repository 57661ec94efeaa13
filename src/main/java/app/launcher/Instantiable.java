package app.launcher;

public interface Instantiable {
    /**
     * May throw any checked exception, so callers must catch Exception.
     */
    Object copy(CallContext callContext) throws Exception;
}
