package app.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of a PairedListsParcel's typed list: the saved state of the entry its name stands for.
 */
public final class ItemParcel implements Parcelable {
    public static final Creator<ItemParcel> CREATOR = new Creator<ItemParcel>() {
        @Override
        public ItemParcel createFromParcel(Parcel parcel) {
            // Uses this class's loader so the app's own Parcelables inside the bundle can be read
            // back.
            return new ItemParcel(parcel.readBundle(ItemParcel.class.getClassLoader()));
        }

        @Override
        public ItemParcel[] newArray(int size) {
            return new ItemParcel[size];
        }
    };

    public final Bundle state;

    public ItemParcel(Bundle state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must mirror createFromParcel with exactly one bundle; a null state is written and read
        // back as null.
        parcel.writeBundle(state);
    }
}
