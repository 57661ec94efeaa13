package app.launcher;

/** A category entry: the text it is known by. */
public final class Category {
    public final String text;

    public Category(CharSequence text) {
        this.text = text.toString();
    }

    public String getText() {
        return text;
    }
}
