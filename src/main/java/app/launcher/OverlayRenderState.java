package app.launcher;

/**
 * Has no state, so all instances are interchangeable apart from identity.
 */
public class OverlayRenderState {
}
