package app.launcher;

/** The EntryFactory LocaleTag expects: makes a Category of the given text. */
public final class DefaultEntryFactory implements EntryFactory {

    public Category create(CharSequence value) {
        // A new Category on each call, holding the given text.
        return new Category(value);
    }
}
