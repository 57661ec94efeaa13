package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of a PairedListsParcel's typed list.
 */
public final class ItemParcel implements Parcelable {
    public static final Creator<ItemParcel> CREATOR = new Creator<ItemParcel>() {
        @Override
        public ItemParcel createFromParcel(Parcel parcel) {
            return new ItemParcel();
        }

        @Override
        public ItemParcel[] newArray(int size) {
            return new ItemParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
