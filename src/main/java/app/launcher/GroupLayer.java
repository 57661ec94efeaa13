package app.launcher;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.BlurEffect;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.layer.AbstractLayer;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.parser.DropShadowEffect;

import java.util.Collections;
import java.util.List;

/**
 * A shape layer (Lottie 6.x): it draws through an inner container of the layer's shapes. Blur and
 * drop shadow fall back to the parent layer's when this layer has none.
 */
public final class GroupLayer extends AbstractLayer {
    public final ContentGroup contentGroup;
    public final CompositionLayer parentLayer;

    public GroupLayer(LottieComposition parentComposition, LottieDrawable drawable, CompositionLayer parentLayer, Layer layerModel) {
        super(drawable, layerModel);
        this.parentLayer = parentLayer;
        ContentGroup contentGroup = new ContentGroup(drawable, this, new ShapeGroup("__container", shapesOf(layerModel), false), parentComposition);
        this.contentGroup = contentGroup;
        // No contents come before or after the container. Bounds, drawing and key-path lookups all
        // go through it.
        contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final BlurEffect getBlurEffect() {
        BlurEffect blurEffect = this.layerModel.getBlurEffect();
        // If this layer has no blur, the parent's blur is used. That value may also be null.
        return blurEffect != null ? blurEffect : this.parentLayer.getBlurEffect();
    }

    @Override
    public final DropShadowEffect getDropShadowEffect() {
        DropShadowEffect dropShadowEffect = this.layerModel.getDropShadowEffect();
        return dropShadowEffect != null ? dropShadowEffect : this.parentLayer.getDropShadowEffect();
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        this.contentGroup.draw(canvas, matrix, alpha);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The container's bounds are measured in this layer's transform, which the superclass call
        // sets up first.
        this.contentGroup.getBounds(outBounds, this.transformMatrix, applyParents);
    }

    @Override
    public final void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        this.contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
