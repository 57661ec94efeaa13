/*
 * Parcelable that carries a string list and a list of ItemParcel objects. The parcel constructor
 * reads them in the same order writeToParcel writes them, names first, so the two must change
 * together.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PairedListsParcel implements Parcelable {
    public static final Creator<PairedListsParcel> CREATOR = new ParcelCreator(1);

    public final ArrayList names;
    public final ArrayList items;

    public PairedListsParcel(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ItemParcel.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
    }
}
