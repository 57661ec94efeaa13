/*
 * Supplies a Lottie shape's outline as an android Path, built from the shape's keyframe animation
 * with trim paths and shape modifiers applied. The constructor creates the keyframe animation,
 * registers it with the layer and listens to it. setContents then collects trim paths into
 * pathPool and modifiers into the animation. getPath rebuilds path only when needed and otherwise
 * returns the same cached object. onValueChanged clears dirty and requests a redraw, so the next
 * getPath rebuilds.
 */
package app.launcher;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.content.ShapeModifierContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/** A shape's path content (Lottie 6.x ShapeContent): its path, trimmed and cached. */
public final class MergePathsContent implements BaseKeyframeAnimation.AnimationListener, PathContent, KeyPathElementContent {
    /**
     * Set once getPath has built or emptied path and cleared by onValueChanged; while it is true,
     * path is reused.
     */
    public boolean dirty;
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final DelegatingWrapper pathPool;
    /**
     * A single reused Path: every getPath call returns this same instance, so its contents change
     * whenever it is rebuilt.
     */
    public final Path path;
    public final ShapeKeyframeAnimation mergePaths;

    public MergePathsContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapePath shapeSpec) {
        // The trim paths in this pool are applied to path in getPath.
        this.pathPool = new DelegatingWrapper(20);
        this.path = new Path();
        this.name = shapeSpec.getName();
        this.hidden = shapeSpec.isHidden();
        this.drawable = lottieDrawable;
        var items = ((List) shapeSpec.getShapePath().getKeyframes());
        var mergeState = new ShapeKeyframeAnimation(items);
        this.mergePaths = mergeState;
        // Registered with the base layer before this content listens to it.
        baseLayer.addAnimation(mergeState);
        this.mergePaths.addUpdateListener(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Matching against the key path is delegated to MiscUtils, with this content as the
        // element.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Only the PATH property is honoured; callbacks for any other property are ignored.
        if (property == LottieProperty.PATH) {
            this.mergePaths.setValueCallback((LottieValueCallback<Path>) callback);
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList contents = (ArrayList) contentsBefore;
        ArrayList pathContents = null;

        for (int i = 0; i < contents.size(); ++i) {
            var content = ((Content) contents.get(i));

            // Only mode-1 (simultaneous) trim paths are pooled and attached. Other items still go
            // through the shape modifier check.
            if (content instanceof TrimPathItem && ((TrimPathItem) content).mode == 1) {
                ((List) this.pathPool.delegate).add((TrimPathItem) content);
                ((TrimPathItem) content).attach(this);
            } else if (content instanceof ShapeModifierContent) {
                // The modifiers stay null when contentsBefore holds no shape modifier.
                if (pathContents == null) {
                    pathContents = new ArrayList();
                }

                pathContents.add((ShapeModifierContent) content);
            }
        }

        this.mergePaths.setShapeModifiers(pathContents);
    }

    @Override
    public final Path getPath() {
        // A true dirty flag means the cached path is reused, but only while the merge state has no
        // value callback.
        if (this.dirty && !this.mergePaths.hasValueCallback()) {
            return this.path;
        } else {
            this.path.reset();
            // A hidden shape yields an empty path and sets the flag, so later calls return the
            // empty path without asking the animation.
            if (this.hidden) {
                this.dirty = true;
                return this.path;
            } else {
                var builtPath = this.mergePaths.getValue();
                // With no animated value, the emptied path is returned but the flag stays unset,
                // so the next call tries again.
                if (builtPath == null) {
                    return this.path;
                } else {
                    // The animated value is copied into path, so the trim paths applied next
                    // change only this copy, not the animation's own path.
                    this.path.set(builtPath);
                    this.path.setFillType(Path.FillType.EVEN_ODD);
                    this.pathPool.drawPathItems(this.path);
                    this.dirty = true;
                    return this.path;
                }
            }
        }
    }

    @Override
    public final void onValueChanged() {
        this.dirty = false;
        // Invalidating the drawable schedules a redraw, so the frame is drawn again with the
        // rebuilt path.
        this.drawable.invalidateSelf();
    }
}
