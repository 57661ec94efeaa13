package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** The first part of a ParcelableItem: a SafeParcel object; no file sets or reads fields of it. */
public final class FirstPart extends ParcelBase {
    public static final Parcelable.Creator<FirstPart> CREATOR = new Parcelable.Creator<FirstPart>() {
        @Override
        public FirstPart createFromParcel(Parcel parcel) {
            // Moves to where readObjectEnd says the object ends, so no field is read and the
            // parcel continues after it.
            parcel.setDataPosition(ParcelWriter.readObjectEnd(parcel));
            return new FirstPart();
        }

        @Override
        public FirstPart[] newArray(int size) {
            return new FirstPart[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Opens a header and finishes it at once, so the object is written with no fields.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
