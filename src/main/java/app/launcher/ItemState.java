/*
 * Mutable per-item record: the source picture, position and animated flag are fixed at
 * construction. The other pictures, child list, flags and indices keep Java defaults until callers
 * set them, and the progress fraction starts at 0.
 */
package app.launcher;

import java.util.ArrayList;

public final class ItemState {
  public Picture thumbnail;
  public Picture title;
  public Picture subtitle;
  public Picture icon;
  public Picture preview;
  public Picture progress;
  public ArrayList children;
  public final Picture source;
  public final int position;
  public boolean expanded;
  public boolean selected;
  public boolean enabled;
  public final boolean animated;
  public boolean focused;
  public int columnIndex;
  public float progressFraction = 0F;
  public int orderIndex;

  public ItemState(Picture item, int position, boolean animated) {
    this.source = item;
    this.position = position;
    this.animated = animated;
  }
}
