package app.launcher;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A layer that draws through an inner container built with empty contents. Style and time remap
 * fall back to the parent layer's model when this layer has none.
 */
public final class GroupLayer extends AbstractLayer {
    public final ContainerLayer containerLayer;
    public final ParentLayer parentLayer;

    public GroupLayer(Composition parentComposition, AnimatedLayerDrawable drawable, ParentLayer parentLayer, LayerModel layerModel) {
        super(drawable, layerModel);
        this.parentLayer = parentLayer;
        ContainerLayer containerLayer = new ContainerLayer(drawable, this, new ContainerModel("__container", layerModel.name, false), parentComposition);
        this.containerLayer = containerLayer;
        // The container starts with no contents. Bounds, drawing and key-path lookups all go
        // through it.
        containerLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final LayerStyle getLayerStyle() {
        LayerStyle layerStyle = this.layerModel.layerStyle;
        // If this layer has no style, the parent's style is used. That value may also be null.
        return layerStyle != null ? layerStyle : this.parentLayer.layerModel.layerStyle;
    }

    @Override
    public final MultiDispatch getTimeRemap() {
        MultiDispatch timeRemapping = this.layerModel.timeRemap;
        return timeRemapping != null ? timeRemapping : this.parentLayer.layerModel.timeRemap;
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        this.containerLayer.draw(canvas, matrix, i);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The container's bounds are measured in this layer's transform, which the superclass call
        // sets up first.
        this.containerLayer.getBounds(rectF, this.transformMatrix, z);
    }

    @Override
    public final void resolveKeyPath(ContentPath keyPath, int i, ArrayList arrayList, ContentPath keyPath2) {
        this.containerLayer.resolveKeyPath(keyPath, i, arrayList, keyPath2);
    }
}
