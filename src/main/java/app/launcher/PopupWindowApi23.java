/*
 * Static pass-throughs to the window layout type and overlap anchor accessors of PopupWindow,
 * which Android added in API level 23, so callers on older releases must avoid them.
 */
package app.launcher;

import android.widget.PopupWindow;

public abstract class PopupWindowApi23 {
   public static void setWindowLayoutType(PopupWindow window, int windowLayoutType) {
      window.setWindowLayoutType(windowLayoutType);
   }

   public static boolean getOverlapAnchor(PopupWindow window) {
      return window.getOverlapAnchor();
   }

   public static void setOverlapAnchor(PopupWindow window, boolean overlapAnchor) {
      window.setOverlapAnchor(overlapAnchor);
   }

   public static int getWindowLayoutType(PopupWindow window) {
      return window.getWindowLayoutType();
   }
}
