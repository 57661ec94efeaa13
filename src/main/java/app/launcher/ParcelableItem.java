package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem extends ParcelBase {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ItemCreator(23);
    public final FirstPart first;
    public final SecondPart second;
    public final int type;

    public ParcelableItem(int i, FirstPart firstPart, SecondPart secondPart) {
        this.type = i;
        this.first = firstPart;
        this.second = secondPart;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header's start position has to be kept so finishObjectHeader can go back and fill in the
        // total length once both parcelables are written.
        int beginHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 holds the int type, four bytes long; fields 2 and 3 hold first and second.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeParcelable(parcel, 2, this.first, i);
        ParcelWriter.writeParcelable(parcel, 3, this.second, i);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
