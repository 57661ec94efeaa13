package app.launcher;

import java.util.LinkedHashMap;

public final class ResultCodes {
    /** An email input's change: the dialog tells while the text is no email address. */
    public static final DialogCallback kind = (dialog, text) -> {
        EmailDialog emailDialog = (EmailDialog) dialog;
        // The text must be a CharSequence; the message is cleared only when it matches Android's
        // email pattern.
        boolean valid = android.util.Patterns.EMAIL_ADDRESS.matcher((CharSequence) text).matches();
        emailDialog.message = valid ? null : emailDialog.context.getText(dralalio.launcher.R.string.account_invalid_email);
        return kotlin.Unit.INSTANCE;
    };

    public static <K, V> LinkedHashMap<K, V> createMap() {
        return new LinkedHashMap<>();
    }

    public static void onItemSelected(Callbacks callbacks, SelectionAction action) {
        callbacks.onActionSelected(action);
    }

    /** A result value's code: the value when it is an Integer, else -1 (no code). */
    public static int toCode(Object value) {
        // Any other value, null included, maps to -1.
        return value instanceof Integer ? (Integer) value : -1;
    }
}
