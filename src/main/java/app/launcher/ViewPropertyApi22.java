package app.launcher;

/** API 22 to 28: the base calls. */
public class ViewPropertyApi22 extends ViewPropertyBaseImpl {
}
