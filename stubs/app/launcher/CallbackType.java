package app.launcher;

/** Stand-in for Play Core's callback log tag: the callback's name and kind. */
public final class CallbackType {
    public final String name;
    public final int kind;

    public CallbackType(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
