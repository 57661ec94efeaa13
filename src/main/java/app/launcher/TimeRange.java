package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** A TransferRecord's event (start, middle, end): a SafeParcel object; no file sets or reads fields of it. */
public final class TimeRange extends ParcelBase {
    public static final Parcelable.Creator<TimeRange> CREATOR = new Parcelable.Creator<TimeRange>() {
        @Override
        public TimeRange createFromParcel(Parcel parcel) {
            // This jumps to the object's end, so any fields it carries are passed over and
            // dropped.
            parcel.setDataPosition(ParcelWriter.readObjectEnd(parcel));
            return new TimeRange();
        }

        @Override
        public TimeRange[] newArray(int size) {
            return new TimeRange[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header is written and closed at once, which makes an object with no fields.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
