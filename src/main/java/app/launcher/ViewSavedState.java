package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** A view's saved state on top of its parent's. */
public abstract class ViewSavedState extends AbsSavedState {
    public final Parcelable superState;

    public ViewSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Read after super has unpacked the parent state from the parcel.
        superState = getSuperState();
    }

    public ViewSavedState(Parcelable superState) {
        super(superState);
        // Null when EMPTY_STATE was passed; a null argument throws instead.
        this.superState = getSuperState();
    }
}
