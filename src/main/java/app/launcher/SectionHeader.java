package app.launcher;

/** A section's header among the search results. */
public final class SectionHeader {
    public final HeaderData data;

    public SectionHeader(HeaderData data) {
        this.data = data;
    }

    /**
     * Read from the header data on each call, not cached.
     */
    public CharSequence getLabel() {
        return data.title;
    }
}
