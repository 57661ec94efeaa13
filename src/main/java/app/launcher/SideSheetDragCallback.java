/*
 * Lets a side sheet be dragged horizontally only, clamping its left edge between bounds chosen by
 * the delegate's edge type. While it moves, the callback shifts a coplanar sibling's margin to
 * follow the sheet and reports the slide offset to registered callbacks. On release it picks a
 * settle state, 3 or 5. A drag start moves the behavior to state 1 if draggable. Capture is
 * refused while in state 1, and for any view other than the one the behavior references.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends ViewDragHelper.Callback {
    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int position, int dx) {
        int minX;
        int maxX;
        SheetEdgeDelegate delegate = sideSheet.sheetDelegate;
        switch(delegate.edgeType){
            case 0:
                minX = -delegate.behavior.childWidth;
                break;
            default:
                minX = delegate.getExpandedOffset();}
        SheetEdgeDelegate delegate1 = sideSheet.sheetDelegate;
        switch(delegate1.edgeType){
            case 0:
                maxX = delegate1.behavior.innerMargin;
                break;
            default:
                maxX = delegate1.behavior.parentWidth;}
        return MathUtils.clamp(position, minX, maxX);
    }

    @Override
    public final int clampViewPositionVertical(View child, int position, int dy) {
        // Returning the current top pins the sheet vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // The drag range spans the child width plus the inner margin.
        return this.sideSheet.childWidth + this.sideSheet.innerMargin;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_DRAGGING && this.sideSheet.draggable) {
            this.sideSheet.setStateInternal(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        int parentWidth;
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        // The coplanar sibling is held by reference and may be cleared, so both the reference and
        // its target are null-checked.
        Reference siblingRef = sideSheetBehavior.coplanarSiblingViewRef;
        View coplanarSibling = siblingRef != null ? (View) siblingRef.get() : null;
        if (coplanarSibling != null) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) coplanarSibling.getLayoutParams();
            if (marginParams != null) {
                SheetEdgeDelegate delegate = sideSheetBehavior.sheetDelegate;
                int sheetLeft = changedView.getLeft();
                int sheetRight = changedView.getRight();
                int edgeType = delegate.edgeType;
                SideSheetBehavior sideSheetBehavior2 = delegate.behavior;
                // Edge type 0 sets the sibling's left margin to the sheet's right edge. Otherwise
                // the right margin becomes parentWidth minus sheetLeft, so 1080 and 780 give 300.
                // Either update happens only while the sheet's left is within the parent width.
                switch(edgeType){
                    case 0:
                        if (sheetLeft <= sideSheetBehavior2.parentWidth) {
                            marginParams.leftMargin = sheetRight;
                        }
                        break;
                    default:
                        parentWidth = sideSheetBehavior2.parentWidth;
                        if (sheetLeft <= parentWidth) {
                            marginParams.rightMargin = parentWidth - sheetLeft;
                        }
                        break;}
                // Reassigning the params is what makes the margin change take effect.
                coplanarSibling.setLayoutParams(marginParams);
            }
        }
        Set callbacks = sideSheetBehavior.callbacks;
        if (!callbacks.isEmpty()) {
            // The offset is computed once from the new left and passed to every callback.
            float slideOffset = sideSheetBehavior.sheetDelegate.calculateSlideOffset(left);
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((SideSheetCallback) it.next()).onSlide(changedView, slideOffset);
            }
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        // 3 is the default. An outward fling keeps it. A sheet that should hide goes to 5 only on
        // a significant swipe or past the hide threshold.
        int targetState = 3;
        if (!sideSheet.sheetDelegate.isExpandingOutwards(xVelocity)) {
            if (sideSheet.sheetDelegate.shouldHideOnRelease(releasedChild, xVelocity)) {
                if (sideSheet.sheetDelegate.isSwipeSignificant(xVelocity, yVelocity)
                        || sideSheet.sheetDelegate.isPastHideThreshold(releasedChild)) {
                    targetState = 5;
                }
            } else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                int currentLeft = releasedChild.getLeft();
                int distToExpanded = Math.abs(currentLeft - sideSheet.sheetDelegate.getExpandedOffset());
                if (distToExpanded >= Math.abs(currentLeft - sideSheet.sheetDelegate.getHiddenOffset())) {
                    targetState = 5;
                }
            } else {
                targetState = 5;
            }
        }
        sideSheet.startSettling(releasedChild, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return this.sideSheet.state != 1 && this.sideSheet.viewRef != null && this.sideSheet.viewRef.get() == child;
    }
}
