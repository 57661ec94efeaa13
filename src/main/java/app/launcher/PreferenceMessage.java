/*
 * A message type with name and value strings that default to empty, and one shared default
 * instance created and registered with LiteMessage when the class loads. dynamicMethod maps its
 * 1-based index through MethodIndex.table and returns a new instance, a builder, a schema, the
 * default instance or a lazily made reader.
 */
package app.launcher;

public final class PreferenceMessage extends LiteMessage {
    private static final PreferenceMessage DEFAULT_INSTANCE;
    private static volatile MessageReader parser;
    private int bitField0_;
    private String name_;
    private String value_;

    static {
        PreferenceMessage preferenceMessage = new PreferenceMessage();
        DEFAULT_INSTANCE = preferenceMessage;
        LiteMessage.registerDefaultInstance(PreferenceMessage.class, preferenceMessage);
    }

    public PreferenceMessage() {
        this.name_ = "";
        this.value_ = "";
    }

    public static PreferenceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // A table entry outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodIndex.table[i - 1]) {
            case 1:
                return new PreferenceMessage();
            case 2:
                return new GeneratedBuilder(8, null);
            case 3:
                Object[] objArr = {"", "", ""};
                return new RawSchema(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageReader parserValue = parser;
                if (parserValue == null) {
                    // The volatile read plus a re-check under the class lock makes concurrent
                    // first calls share a single reader.
                    synchronized (PreferenceMessage.class) {
                        parserValue = parser;
                        if (parserValue == null) {
                            parserValue = new DefaultMessageReader(null);
                            parser = parserValue;
                        }
                    }
                }
                return parserValue;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
