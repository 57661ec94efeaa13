package app.launcher;

/** A label in the form search compares. */
public final class FormattedLabel {
    public final String text;

    public FormattedLabel(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Returns text itself, so concatenation and logging show the compared form.
        return text;
    }
}
