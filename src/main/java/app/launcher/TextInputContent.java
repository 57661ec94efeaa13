package app.launcher;

/**
 * Dialog content with a text field.
 */
public final class TextInputContent {
    public final int inputType;
    public final DialogCallback onChange;
    public final int maxLength;
    public final InputValidator validator;
    public final DialogCallback onConfirm;
    public final String hint;
    public final String prefill;
    public final String description;
    public final Object tag;
    public final boolean prefillSelection;

    /**
     * All fields are final, so changing any setting means building a new instance.
     */
    public TextInputContent(int inputType, DialogCallback onChange, int maxLength, InputValidator validator,
            DialogCallback onConfirm, String hint, String prefill, String description, Object tag,
            boolean prefillSelection) {
        this.inputType = inputType;
        this.onChange = onChange;
        // The length is stored as given, and nothing here checks that prefill fits within it.
        this.maxLength = maxLength;
        this.validator = validator;
        this.onConfirm = onConfirm;
        this.hint = hint;
        this.prefill = prefill;
        this.description = description;
        this.tag = tag;
        this.prefillSelection = prefillSelection;
    }
}
