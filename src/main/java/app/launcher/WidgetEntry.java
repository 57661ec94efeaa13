package app.launcher;

/** A widget stored on the home screen: its provider, profile, label and size in cells. */
public final class WidgetEntry {
    /**
     * Identity fields are final; only width, height and flags can change after creation.
     */
    public final long id;
    /**
     * packageName and className together name the widget's provider component.
     */
    public final String packageName;
    public final String className;
    public final long serial;
    public final long createdAt;
    public final int appWidgetId;
    public final String label;
    public final FormattedLabel formattedLabel;
    public final String shortLabel;
    /**
     * Mutable so a resize updates this entry in place.
     */
    public int width;
    public int height;
    public int flags;

    public WidgetEntry(long id, String packageName, String className, long serial, long createdAt, int appWidgetId,
                       String label, FormattedLabel formattedLabel, String shortLabel, int width, int height, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.serial = serial;
        this.createdAt = createdAt;
        this.appWidgetId = appWidgetId;
        this.label = label;
        this.formattedLabel = formattedLabel;
        this.shortLabel = shortLabel;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
