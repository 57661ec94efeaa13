/*
 * Fits a path given in a 100-unit square to a rectangle: scratchPath gets the scaled path, and
 * clipPath gets the scaled and moved one.
 */
package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

public final class ClipPathHelper {
   public static final ClipPathHelperCompanion Companion = new ClipPathHelperCompanion();
   public final Matrix matrix;
   public final Region region;
   public final Path scratchPath;
   public final Path sourcePath;
   public final Path clipPath;

   public ClipPathHelper(Path path) {
      this.sourcePath = path;
      this.matrix = new Matrix();
      this.region = new Region();
      this.clipPath = new Path(this.sourcePath);
      this.scratchPath = new Path(this.clipPath);
   }

   public final void updateBounds(Rect rect) {
      Matrix matrix = this.matrix;
      matrix.setScale(rect.width() / 100.0F, rect.height() / 100.0F);
      this.sourcePath.transform(matrix, this.scratchPath);
      // The offset comes after scaling, so scratchPath stays at the origin; a 200x50 rect at
      // (10,20) scales by 2 and 0.5, then shifts by 10 and 20.
      matrix.postTranslate(rect.left, rect.top);
      this.sourcePath.transform(matrix, this.clipPath);
      this.region.setEmpty();
   }
}
