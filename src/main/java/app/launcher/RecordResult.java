package app.launcher;

/** A resolved record; ProviderLambda hands out its value. */
public final class RecordResult {
    public final Object value;

    /**
     * The value is held as given, null included; nothing checks it.
     */
    public RecordResult(Object value) {
        this.value = value;
    }
}
