/*
 * Saved view state that adds one checked flag after the parent state, as an int 1 or 0, and reads
 * it back in the same order; CREATOR uses SaveStateCreator selector 7.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckedSavedState extends ViewSavedState {
    public boolean checked;

    public CheckedSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Any stored value other than 1 reads as unchecked.
        checked = parcel.readInt() == 1;
    }

    public CheckedSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeInt(checked ? 1 : 0);
    }

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SaveStateCreator(7);
}
