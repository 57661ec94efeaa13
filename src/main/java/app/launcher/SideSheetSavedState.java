/*
 * Saved view state for a side sheet. It records the behavior's state int after the parent state
 * and reads it back in that order; CREATOR uses SaveStateCreator selector 9.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends ViewSavedState {

    public final int sheetState;

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior<?> behavior) {
        super(superState);
        this.sheetState = behavior.state;
    }

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Must come after the superclass read to match the write order in writeToParcel.
        this.sheetState = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeInt(this.sheetState);
    }

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SaveStateCreator(9);
}
