package com.airbnb.lottie.model.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ContentModel;

import java.util.List;

/**
 * Lottie's BaseLayer for layers written outside its package (app.launcher.GroupLayer): the
 * constructor, the layer's model and shapes, the bounds matrix, drawLayer and the child key-path
 * lookup are package-private there, so this class in Lottie's package opens them.
 */
public abstract class AbstractLayer extends BaseLayer {
    /**
     * Same object that was passed to super.
     */
    public final Layer layerModel;
    public final Matrix transformMatrix;

    protected AbstractLayer(LottieDrawable drawable, Layer layerModel) {
        super(drawable, layerModel);
        this.layerModel = layerModel;
        // The same Matrix as boundsMatrix, not a copy, so changes show in both.
        this.transformMatrix = boundsMatrix;
    }

    public static List<ContentModel> shapesOf(Layer layerModel) {
        return layerModel.getShapes();
    }

    /**
     * Redeclared public so that subclasses in other packages can override it; they cannot override
     * a package-private method.
     */
    @Override
    public abstract void drawLayer(Canvas canvas, Matrix matrix, int alpha);

    @Override
    public abstract void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);
}
