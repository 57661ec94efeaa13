/*
 * Supplies a RecyclerView with edge effects tied to a RubberBandLayout. Directions 0 and 1 get a
 * StretchEdgeEffect with factor 1.0, directions 2 and 3 get one with -1.0, and any other direction
 * gets a plain EdgeEffect.
 */
package app.launcher;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

public final class EdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final RubberBandLayout layout;

    public EdgeEffectFactory(RubberBandLayout layout) {
        this.layout = layout;
    }

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        // RecyclerView numbers the edges 0 left, 1 top, 2 right and 3 bottom, so the left and top
        // edges get 1.0 and the right and bottom edges get -1.0.
        switch (direction) {
            case 0:
                return new StretchEdgeEffect(this.layout, this.layout.getContext(), 1.0f);
            case 1:
                return new StretchEdgeEffect(this.layout, this.layout.getContext(), 1.0f);
            case 2:
                return new StretchEdgeEffect(this.layout, this.layout.getContext(), -1.0f);
            case 3:
                return new StretchEdgeEffect(this.layout, this.layout.getContext(), -1.0f);
            default:
                // This fallback is built from the RecyclerView's context rather than the layout's.
                return new EdgeEffect(view.getContext());
        }
    }
}
