package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** The second part of a ParcelableItem: a SafeParcel object; no file sets or reads fields of it. */
public final class SecondPart extends ParcelBase {
    public static final Parcelable.Creator<SecondPart> CREATOR = new Parcelable.Creator<SecondPart>() {
        @Override
        public SecondPart createFromParcel(Parcel parcel) {
            // Jumps to the end of the object, so reading resumes at whatever follows it in the
            // parcel.
            parcel.setDataPosition(ParcelWriter.readObjectEnd(parcel));
            return new SecondPart();
        }

        @Override
        public SecondPart[] newArray(int size) {
            return new SecondPart[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an object header with no fields inside it.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
