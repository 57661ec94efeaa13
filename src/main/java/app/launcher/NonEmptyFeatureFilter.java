/*
 * Predicate for window sidecar display features. It passes a feature unless its bounding rect has
 * zero width and zero height.
 */
package app.launcher;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class NonEmptyFeatureFilter extends LambdaBase implements DatabaseMigration {
    public static final NonEmptyFeatureFilter instance = new NonEmptyFeatureFilter(1);

    public NonEmptyFeatureFilter(int arity) {
        super(arity);
    }

    public final Boolean hasArea(SidecarDisplayFeature feature) {
        boolean z = true;
        // Both dimensions must be zero to reject a feature. A 0-by-100 rect still counts as having
        // area and returns true.
        if (feature.getRect().width() == 0 && feature.getRect().height() == 0) {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final Object invoke(Object obj) {
        return hasArea((SidecarDisplayFeature) obj);
    }
}
