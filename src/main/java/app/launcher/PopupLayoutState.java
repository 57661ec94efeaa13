/*
 * Immutable snapshot of popup layout values: size, clipping flag, window layout type, offsets,
 * animation style, padding and a SparseArray of styles, all set once by the constructor.
 */
package app.launcher;

import android.util.SparseArray;

public final class PopupLayoutState {
   public final int width;
   public final boolean clipped;
   public final int height;
   public final int windowLayoutType;
   public final int offsetX;
   public final int offsetY;
   public final int animationStyle;
   public final int paddingLeft;
   public final int paddingTop;
   public final SparseArray styles;

   /**
    * Parameters follow field order, with clipped between width and height, so positional callers
    * must keep that order or two ints will swap silently.
    */
   public PopupLayoutState(int width, boolean clipped, int height, int windowLayoutType, int offsetX, int offsetY, int animationStyle, int paddingLeft, int paddingTop, SparseArray styles) {
      this.width = width;
      this.clipped = clipped;
      this.height = height;
      this.windowLayoutType = windowLayoutType;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.animationStyle = animationStyle;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.styles = styles;
   }
}
