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

/**
 * Drag helper callback for a side sheet; horizontal-only dragging whose bounds depend on which
 * edge the sheet is attached to, read from the behavior's edge delegate.
 */
public final class SideSheetDragCallback extends ViewDragHelper.Callback {
    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int position, int dx) {
        int minX;
        int maxX;
        SheetEdgeDelegate delegate = sideSheet.ee64ZAQnNRVMNfcFJwTc49uBNIgD;
        // Edge type 0 and the other edge use different fields for the left bound, so the clamp
        // range mirrors with the sheet's side.
        switch(delegate.edgeType){
            case 0:
                minX = -delegate.behavior.PC0cGG9PwRRdpBPRmp0Q4DHI2;
                break;
            default:
                minX = delegate.getExpandedOffset();}
        SheetEdgeDelegate delegate1 = sideSheet.ee64ZAQnNRVMNfcFJwTc49uBNIgD;
        switch(delegate1.edgeType){
            case 0:
                maxX = delegate1.behavior.bkAivOkJrpcxDxVtBINiV;
                break;
            default:
                maxX = delegate1.behavior.VmfXt7ryHN;}
        // Clamping keeps the sheet between its edge-specific limits no matter how far the finger
        // moves.
        return MathUtils.clamp(position, minX, maxX);
    }

    @Override
    public final int clampViewPositionVertical(View child, int position, int dy) {
        // Returning the current top pins the sheet vertically during a drag.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // Range is the sum of the two behavior widths, matching the span the clamp above allows.
        return this.sideSheet.PC0cGG9PwRRdpBPRmp0Q4DHI2 + this.sideSheet.bkAivOkJrpcxDxVtBINiV;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // State 1 is the dragging state; the sheet is told to enter state 1 only when the
        // behavior's flag allows it.
        if (state == 1 && this.sideSheet.r8XQvoQSiqAYabcpWv99YwqC9) {
            this.sideSheet.Aj23jH1mb5xAzQztkDPvofA9f(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        int innerMargin;
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        // The inner view is held by reference and may be cleared, so both the reference and its
        // target are null-checked.
        Reference view = sideSheetBehavior.i9L0thyyClFsZPAxNXrdCNd9;
        View innerView = view != null ? (View) view.get() : null;
        if (innerView != null) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) innerView.getLayoutParams();
            if (marginParams != null) {
                SheetEdgeDelegate delegate = sideSheetBehavior.ee64ZAQnNRVMNfcFJwTc49uBNIgD;
                int width = changedView.getLeft();
                int contentsWidth = changedView.getRight();
                int marginLeft = delegate.edgeType;
                SideSheetBehavior sideSheetBehavior2 = delegate.behavior;
                // Edge type 0 sets the left margin to the sheet's right coordinate; the other edge
                // sets the right margin to the gap between the limit and the sheet's left.
                switch(marginLeft){
                    case 0:
                        if (width <= sideSheetBehavior2.VmfXt7ryHN) {
                            marginParams.leftMargin = contentsWidth;
                        }
                        break;
                    default:
                        innerMargin = sideSheetBehavior2.VmfXt7ryHN;
                        if (width <= innerMargin) {
                            marginParams.rightMargin = innerMargin - width;
                        }
                        break;}
                // Reassigning the params makes the margin change take effect in layout.
                innerView.setLayoutParams(marginParams);
            }
        }
        Set callbacks = sideSheetBehavior.XgkPACLTxz2z;
        if (!callbacks.isEmpty()) {
            // The slide offset is computed only when someone is listening.
            float slideOffset = sideSheetBehavior.ee64ZAQnNRVMNfcFJwTc49uBNIgD.calculateSlideOffset(left);
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((SideSheetCallback) it.next()).onSlide(changedView, slideOffset);
            }
        }
    }

    @Override
    public final void onViewReleased(View querySet, float childSideEdgePixels, float parallelEdgePixels) {
        // Defaults to state 3; changed to 5 only by the release checks below.
        int bksize = 3;
        if (!sideSheet.ee64ZAQnNRVMNfcFJwTc49uBNIgD.isExpandingOutwards(childSideEdgePixels)) {
            if (sideSheet.ee64ZAQnNRVMNfcFJwTc49uBNIgD.shouldHideOnRelease(querySet, childSideEdgePixels)) {
                if (sideSheet.ee64ZAQnNRVMNfcFJwTc49uBNIgD.isSwipeSignificant(childSideEdgePixels, parallelEdgePixels)
                        || sideSheet.ee64ZAQnNRVMNfcFJwTc49uBNIgD.isPastHideThreshold(querySet)) {
                    bksize = 5;
                }
            } else if (childSideEdgePixels == 0.0f || !(Math.abs(childSideEdgePixels) > Math.abs(parallelEdgePixels))) {
                int distToInnerSide = querySet.getLeft();
                int distToOuterSide = Math.abs(distToInnerSide - sideSheet.ee64ZAQnNRVMNfcFJwTc49uBNIgD.getExpandedOffset());
                if (distToOuterSide >= Math.abs(distToInnerSide - sideSheet.ee64ZAQnNRVMNfcFJwTc49uBNIgD.getHiddenOffset())) {
                    bksize = 5;
                }
            } else {
                bksize = 5;
            }
        }
        // Settles the released view into the chosen state.
        sideSheet.XgkPACLTxz2z(querySet, bksize, true);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // Capture is refused while in state 1 and only the sheet view itself can be captured.
        return this.sideSheet.state != 1 && this.sideSheet.EA8gUoUvedyM9G0 != null && this.sideSheet.EA8gUoUvedyM9G0.get() == child;
    }
}
