package com.google.android.material.sidesheet;

import android.view.View;

/** Stand-in for Material's SideSheetCallback (see SideSheetBehavior): told of the sheet's slide. */
public abstract class SideSheetCallback {
    public abstract void onSlide(View sheet, float slideOffset);
}
