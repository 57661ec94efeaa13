package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.launcher.SheetEdgeDelegate;

import java.lang.ref.Reference;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Material's SideSheetBehavior (material 1.8+, whose resources Debian's aapt2 cannot
 * read): only the state and the members that SideSheetDragCallback and SideSheetSavedState use.
 * States: 1 dragging, 2 settling, 3 expanded, 5 hidden.
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int state = 5;
    /** The sheet view. */
    public Reference<View> viewRef;
    /** The coplanar sibling whose margin follows the sheet. */
    public Reference<View> coplanarSiblingViewRef;
    /** Slide callbacks. */
    public final Set<SideSheetCallback> callbacks = new LinkedHashSet<>();
    /** Draggable. */
    public boolean draggable = true;
    /** Child width, inner margin and parent width. */
    public int childWidth;
    public int innerMargin;
    public int parentWidth;
    /** The edge the sheet is attached to: 1, the right one. */
    public SheetEdgeDelegate sheetDelegate = new SheetEdgeDelegate(this, 1);

    /** Sets the state. */
    public void setStateInternal(int state) {
        this.state = state;
    }

    /** Moves the sheet to the offset of the given stable state (3 or 5) and enters it. */
    public void startSettling(View child, int state, boolean released) {
        // Jumps straight to the offset and ignores released; Material animates there through
        // settling (2) first.
        int left = state == 3 ? sheetDelegate.getExpandedOffset() : sheetDelegate.getHiddenOffset();
        ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
        setStateInternal(state);
    }
}
