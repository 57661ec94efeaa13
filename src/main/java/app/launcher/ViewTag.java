package app.launcher;

/** The tag an image view's current load carries. */
public class ViewTag {
}
