package app.launcher;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class CutCorner extends CornerTreatment {
    /**
     * The cut runs from (0, r·i) to (r·i, 0): radius 3 and interpolation 0.5 go from (0, 1.5) to
     * (1.5, 0).
     */
    @Override // com.google.android.material.shape.CornerTreatment
    public final void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        // The sine terms are constants: sin 90° is 1 and sin 0° is 0, so the move target is
        // (radius·interpolation, 0). For example, interpolation 2 and radius 3 give (6, 0).
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 90.0f);
        double dSin = Math.sin(Math.toRadians(90.0f));
        shapePath.lineTo((float) (dSin * radius * interpolation), (float) (Math.sin(Math.toRadians(0.0f)) * radius * interpolation));
    }
}
