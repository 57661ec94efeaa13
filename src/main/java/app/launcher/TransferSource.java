package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** A TransferRecord's source: a SafeParcel object; no file sets or reads fields of it. */
public final class TransferSource extends ParcelBase {
    public static final Parcelable.Creator<TransferSource> CREATOR = new Parcelable.Creator<TransferSource>() {
        @Override
        public TransferSource createFromParcel(Parcel parcel) {
            // This jumps to the object's end, so any fields in it are passed over, not read.
            parcel.setDataPosition(ParcelWriter.readObjectEnd(parcel));
            return new TransferSource();
        }

        @Override
        public TransferSource[] newArray(int size) {
            return new TransferSource[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header is written and closed at once, which makes an object with no fields.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
