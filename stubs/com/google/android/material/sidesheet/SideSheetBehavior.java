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
    public Reference<View> EA8gUoUvedyM9G0;
    /** The coplanar sibling whose margin follows the sheet. */
    public Reference<View> i9L0thyyClFsZPAxNXrdCNd9;
    /** Slide callbacks. */
    public final Set<SideSheetCallback> XgkPACLTxz2z = new LinkedHashSet<>();
    /** Draggable. */
    public boolean r8XQvoQSiqAYabcpWv99YwqC9 = true;
    /** Child width, inner margin and parent width. */
    public int PC0cGG9PwRRdpBPRmp0Q4DHI2;
    public int bkAivOkJrpcxDxVtBINiV;
    public int VmfXt7ryHN;
    /** The edge the sheet is attached to: 1, the right one. */
    public SheetEdgeDelegate ee64ZAQnNRVMNfcFJwTc49uBNIgD = new SheetEdgeDelegate(this, 1);

    /** Sets the state. */
    public void Aj23jH1mb5xAzQztkDPvofA9f(int state) {
        this.state = state;
    }

    /** Moves the sheet to the offset of the given stable state (3 or 5) and enters it. */
    public void XgkPACLTxz2z(View child, int state, boolean released) {
        int left = state == 3 ? ee64ZAQnNRVMNfcFJwTc49uBNIgD.getExpandedOffset() : ee64ZAQnNRVMNfcFJwTc49uBNIgD.getHiddenOffset();
        ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
        Aj23jH1mb5xAzQztkDPvofA9f(state);
    }
}
