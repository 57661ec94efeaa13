package app.launcher;

/** API 23 to 28: the base calls. */
public class ViewPropertyApi23 extends ViewPropertyApi22 {
}
