package app.launcher;

/** Holds the tag source of an image view's current load. */
public class ViewTagHolder {
    /**
     * Null until a load sets it.
     */
    public TagValueSource tagValue;
}
