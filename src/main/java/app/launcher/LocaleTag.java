package app.launcher;

/**
 * Pairs a name with a value and a Category that the factory derives from that value. Factories
 * other than DefaultEntryFactory fail the cast with ClassCastException.
 */
public final class LocaleTag {

    public final String name;
    public final CharSequence value;
    public final Category entry;
    public static final LocaleTagCompanion Companion = new LocaleTagCompanion();

    public LocaleTag(EntryFactory entryFactory,
                     String name, CharSequence value) {
        this.name = name;
        this.value = value;
        this.entry = ((DefaultEntryFactory) entryFactory).create(value);
    }
}
