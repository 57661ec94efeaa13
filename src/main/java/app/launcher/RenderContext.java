package app.launcher;

/**
 * Where a screen controller renders.
 */
public interface RenderContext {
}
