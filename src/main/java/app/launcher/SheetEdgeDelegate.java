package app.launcher;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Offsets and release rules of a side sheet by the edge it is attached to: edge type 0 is the left
 * edge, any other the right one.
 */
public final class SheetEdgeDelegate {
    /** Horizontal speed (px/s) above which a swipe counts on its own. */
    private static final float SIGNIFICANT_VELOCITY = 500f;
    /** Seconds of a fling's speed added to where the sheet is released. */
    private static final float HIDE_FRICTION = 0.1f;

    public final SideSheetBehavior<?> behavior;
    public final int edgeType;

    public SheetEdgeDelegate(SideSheetBehavior<?> behavior, int edgeType) {
        this.behavior = behavior;
        this.edgeType = edgeType;
    }

    /** The sheet's left when expanded. */
    public int getExpandedOffset() {
        // Right edge: parent 1080, child 300, margin 16 gives 764.
        return edgeType == 0 ? behavior.innerMargin
                : behavior.parentWidth - behavior.childWidth - behavior.innerMargin;
    }

    /** The sheet's left when hidden past its edge. */
    public int getHiddenOffset() {
        // Just off screen: -300 for a 300 px sheet on the left, 1080 on a 1080 px parent on the
        // right.
        return edgeType == 0 ? -behavior.childWidth : behavior.parentWidth;
    }

    /** 1 when expanded, 0 when hidden. */
    public float calculateSlideOffset(int left) {
        // Linear between the two: right edge, left 922, hidden 1080, expanded 764 gives -158 /
        // -316 = 0.5.
        return (left - getHiddenOffset()) / (float) (getExpandedOffset() - getHiddenOffset());
    }

    /** Whether the speed moves the sheet away from its edge, into view. */
    public boolean isExpandingOutwards(float xVelocity) {
        // The sign depends on the edge: a left-edge sheet expands moving right.
        return edgeType == 0 ? xVelocity > 0 : xVelocity < 0;
    }

    /** Whether the sheet, carried on by the release speed, ends nearer hidden than expanded. */
    public boolean shouldHideOnRelease(View child, float xVelocity) {
        // The release point is projected: a 1000 px/s fling adds 100 px.
        return isNearerHidden(child.getLeft() + xVelocity * HIDE_FRICTION);
    }

    public boolean isSwipeSignificant(float xVelocity, float yVelocity) {
        // Horizontal speed must beat vertical and exceed 500 px/s; both comparisons are strict.
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > SIGNIFICANT_VELOCITY;
    }

    /** Whether the sheet was let go nearer hidden than expanded. */
    public boolean isPastHideThreshold(View child) {
        return isNearerHidden(child.getLeft());
    }

    private boolean isNearerHidden(float left) {
        // An exact tie counts as not hidden, so the sheet expands.
        return Math.abs(left - getHiddenOffset()) < Math.abs(left - getExpandedOffset());
    }
}
