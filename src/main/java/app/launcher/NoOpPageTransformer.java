/*
 * Page transformer whose applyTo leaves each view untouched.
 */
package app.launcher;

import android.view.View;

public final class NoOpPageTransformer extends app.launcher.PageTransformer {
    @Override
    public final void applyTo(View view, float position) {
    }
}
