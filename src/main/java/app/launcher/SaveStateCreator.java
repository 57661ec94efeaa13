package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads saved states back from a parcel; kind 7 is a CheckedSavedState, kind 9 a SideSheetSavedState. */
public final class SaveStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SaveStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        // Any kind other than 9 reads a CheckedSavedState, not only kind 7.
        if (kind == 9) {
            return new SideSheetSavedState(parcel, loader);
        }
        return new CheckedSavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Without a loader, null is passed on to the saved state's constructor.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Matches createFromParcel: kind 9 gives SideSheetSavedState arrays, any other kind
        // CheckedSavedState arrays.
        return kind == 9 ? new SideSheetSavedState[size] : new CheckedSavedState[size];
    }
}
