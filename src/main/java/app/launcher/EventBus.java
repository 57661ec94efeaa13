package app.launcher;

public final class EventBus {
    public static void requireNonNull(Object value) {
        if (value == null) {
            // A plain NullPointerException, with no message.
            throw new NullPointerException();
        }
    }

    /** Exits the scene that a scene root's current-scene tag holds, if any. */
    public static void removeScene(Object scene) {
        if (scene != null) {
            ((androidx.transition.Scene) scene).exit();
        }
    }

    /** Shows the string as a short toast (duration 0), in the given context. */
    public static void showToast(android.content.Context context, int text, android.content.Context toastContext, int duration) {
        // The text is resolved with the first context and the toast made with the second; duration
        // is the Toast length flag.
        android.widget.Toast.makeText(toastContext, context.getString(text), duration).show();
    }

    /** Fails the read of a lateinit property that was never set: the name is the property's. */
    public static void post(Object name) {
        // Always throws; name must be a String, or the cast fails first.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException((String) name);
    }
}
