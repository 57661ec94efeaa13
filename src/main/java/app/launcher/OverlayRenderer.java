/*
 * Abstract renderer holding an overlay layer and render state for subclasses.
 */
package app.launcher;

public abstract class OverlayRenderer {
   public OverlayLayer overlay;
   public OverlayRenderState renderer;

   public abstract void render();
}
