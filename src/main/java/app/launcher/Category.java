package app.launcher;

/** A category entry: the text it is known by. */
public final class Category {
    public final String text;
    /** Where the words of the text start. */
    public final kotlin.Lazy<java.util.List<Integer>> positions = kotlin.LazyKt.lazy(this::wordStarts);

    public Category(CharSequence text) {
        // Stored as a String, so later edits to a builder that was passed in do not show here.
        this.text = text.toString();
    }

    public String getText() {
        return text;
    }

    private java.util.List<Integer> wordStarts() {
        java.util.ArrayList<Integer> starts = new java.util.ArrayList<>();
        for (int i = 0; i < text.length(); i++) {
            // A word starts at a letter or digit that follows a non-alphanumeric, or at an
            // upper-case letter after a lower-case one. "myApp Store" gives 0, 2 and 6.
            if (Character.isLetterOrDigit(text.charAt(i)) && (i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1))
                    || Character.isUpperCase(text.charAt(i)) && Character.isLowerCase(text.charAt(i - 1)))) starts.add(i);
        }
        return starts;
    }
}
