package app.launcher;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class MergePathsContent implements DrawingContent, PathContent, KeyPathElement {
    public boolean dirty;
    public final String name;
    public final boolean hidden;
    public final DrawableHost drawable;
    public final DelegatingWrapper pathPool;
    public final Path path;
    public final PathMergeState mergePaths;

    public MergePathsContent(DrawableHost lottieDrawable, ContentsHost baseLayer, ShapeSpec shapeSpec) {
        // Merged paths are drawn into path through this pool in getPath.
        this.pathPool = new DelegatingWrapper(20);
        this.path = new Path();
        this.name = shapeSpec.name;
        this.hidden = shapeSpec.hidden;
        this.drawable = lottieDrawable;
        var items = ((List) shapeSpec.pairedLists.items);
        var mergeState = new PathMergeState(items);
        this.mergePaths = mergeState;
        // Registered with the base layer before the owner is set on the merge state.
        baseLayer.addPathOperations(mergeState);
        this.mergePaths.setOwner(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeypath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        var element = this;
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, element);
    }

    @Override
    public final void addValueCallback(DispatchParams params, Object callback) {
        // Only PATH callbacks are forwarded; other keys are ignored.
        if (callback == PropertyKeys.PATH) {
            this.mergePaths.setValueCallback(params);
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // The cast requires contentsBefore to be an ArrayList.
        ArrayList contents = (ArrayList) contentsBefore;
        ArrayList pathContents = null;

        for (int i = 0; i < contents.size(); ++i) {
            var content = ((Content) contents.get(i));

            // Only mode-1 merges are pooled and attached. Other ShapeMerge items still go through
            // the ShapeContent check.
            if (content instanceof ShapeMerge && ((ShapeMerge) content).mode == 1) {
                ((List) this.pathPool.delegate).add((ShapeMerge) content);
                ((ShapeMerge) content).attach(this);
            } else if (content instanceof ShapeContent) {
                // pendingShapes stays null when contentsBefore holds no ShapeContent.
                if (pathContents == null) {
                    pathContents = new ArrayList();
                }

                pathContents.add((ShapeContent) content);
            }
        }

        this.mergePaths.pendingShapes = pathContents;
    }

    @Override
    public final Path getPath() {
        // A true dirty flag means the cached path is reused, but only while the merge state has no
        // pathOperations.
        if (this.dirty && this.mergePaths.pathOperations == null) {
            return this.path;
        } else {
            this.path.reset();
            // A hidden item yields an empty path, which is then cached.
            if (this.hidden) {
                this.dirty = true;
                return this.path;
            } else {
                var builtPath = (Path) this.mergePaths.buildPath();
                // dirty stays unset here, so the next call tries to build again.
                if (builtPath == null) {
                    return this.path;
                } else {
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
    public final void onDrawableInvalidated() {
        // Clearing the flag makes the next getPath rebuild.
        this.dirty = false;
        this.drawable.invalidateSelf();
    }
}
