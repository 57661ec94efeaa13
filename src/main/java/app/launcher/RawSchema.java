package app.launcher;

/**
 * Message info as generated code gives it: the default instance, an encoded field info string and
 * the objects it names.
 */
public final class RawSchema implements MessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * The array is kept, not copied, so later changes to it show here.
     */
    public RawSchema(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
