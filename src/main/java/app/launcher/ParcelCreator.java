package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<PairedListsParcel> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PairedListsParcel createFromParcel(Parcel parcel) {
        // kind is not consulted, so every parcel is read as a PairedListsParcel.
        return new PairedListsParcel(parcel);
    }

    @Override
    public PairedListsParcel[] newArray(int size) {
        // The array holds nulls for the caller to fill.
        return new PairedListsParcel[size];
    }
}
