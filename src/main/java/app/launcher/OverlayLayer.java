package app.launcher;

/**
 * Has no fields or methods, so only the type itself matters.
 */
public class OverlayLayer {
}
