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
    public final ContentGroup containerLayer;
    public final CompositionLayer parentLayer;

    public GroupLayer(LottieComposition parentComposition, LottieDrawable drawable, CompositionLayer parentLayer, Layer layerModel) {
        super(drawable, layerModel);
        this.parentLayer = parentLayer;
        ContentGroup containerLayer = new ContentGroup(drawable, this, new ShapeGroup("__container", shapesOf(layerModel), false), parentComposition);
        this.containerLayer = containerLayer;
        // No contents come before or after the container. Bounds, drawing and key-path lookups all
        // go through it.
        containerLayer.setContents(Collections.emptyList(), Collections.emptyList());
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
    public final void resolveChildKeyPath(KeyPath keyPath, int i, List<KeyPath> arrayList, KeyPath keyPath2) {
        this.containerLayer.resolveKeyPath(keyPath, i, arrayList, keyPath2);
    }
}
