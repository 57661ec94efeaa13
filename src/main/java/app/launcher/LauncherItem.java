package app.launcher;

/** An item that search matches: its display label and its category. */
public class LauncherItem {
    public final String label;
    public final Category category;
    /** The name the item is shown under in its icon sheet. */
    public final String owner;
    /** The id of the item's own custom icon, null without one. */
    public Long serialNumber;

    public LauncherItem(String label, Category category) {
        this.label = label;
        this.category = category;
        // owner is final and copied from label, so with this constructor it always equals label.
        this.owner = label;
    }

    /**
     * Only null means no custom icon; an id of zero still counts as having one.
     */
    public boolean hasSerialNumber() {
        return serialNumber != null;
    }
}
