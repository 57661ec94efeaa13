package app.launcher;

import android.os.Parcelable;

/** Base of the SafeParcel types: Parcelable with no special contents. */
public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        // 0 means no contents need special handling, such as file descriptors.
        return 0;
    }
}
