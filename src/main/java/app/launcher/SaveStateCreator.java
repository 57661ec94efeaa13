package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads saved states back from a parcel; kind 7 is a CheckedSavedState. */
public final class SaveStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SaveStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new CheckedSavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CheckedSavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new CheckedSavedState[size];
    }
}
