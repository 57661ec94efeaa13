package app.launcher;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcPageTransformer extends CornerTreatment {
    @Override // app.launcher.PageTransformerBase
    public final void getCornerPath(ShapePath transformState, float angle, float f, float f2) {
        // The sine terms are constants: sin 90° is 1 and sin 0° is 0, so the move target is (f2·f,
        // 0). For example, f = 2 and f2 = 3 gives (6, 0).
        transformState.reset(0.0f, f2 * f, 180.0f, 90.0f);
        double dSin = Math.sin(Math.toRadians(90.0f));
        double d = f2;
        double d2 = f;
        transformState.lineTo((float) (dSin * d * d2), (float) (Math.sin(Math.toRadians(0.0f)) * d * d2));
    }
}
