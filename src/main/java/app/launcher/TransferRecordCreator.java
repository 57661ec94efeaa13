package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a TransferRecord back from the SafeParcel layout its writeToParcel writes (fields 2 to 12). */
public final class TransferRecordCreator implements Parcelable.Creator<TransferRecord> {
    public final int kind;

    public TransferRecordCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public TransferRecord createFromParcel(Parcel parcel) {
        // end is where this object's data stops, and fields are read up to that point.
        int end = ParcelWriter.readObjectEnd(parcel);
        // Fields absent from the parcel keep these defaults: null, 0 or false.
        String name = null;
        String url = null;
        TransferSource source = null;
        long timestamp = 0;
        boolean enabled = false;
        String tag = null;
        TimeRange startRange = null;
        long startTime = 0;
        TimeRange middleRange = null;
        long endTime = 0;
        TimeRange endRange = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // This is the size of the field's payload, so an unknown field can be jumped over.
            int size = ParcelWriter.fieldSize(parcel, header);
            int start = parcel.dataPosition();
            // The low 16 bits of the header hold the field id.
            switch (header & 0xFFFF) {
                case 2: name = parcel.readString(); break;
                case 3: url = parcel.readString(); break;
                case 4: source = TransferSource.CREATOR.createFromParcel(parcel); break;
                case 5: timestamp = parcel.readLong(); break;
                case 6: enabled = parcel.readInt() != 0; break;
                case 7: tag = parcel.readString(); break;
                case 8: startRange = TimeRange.CREATOR.createFromParcel(parcel); break;
                case 9: startTime = parcel.readLong(); break;
                case 10: middleRange = TimeRange.CREATOR.createFromParcel(parcel); break;
                case 11: endTime = parcel.readLong(); break;
                case 12: endRange = TimeRange.CREATOR.createFromParcel(parcel); break;
                // Unknown ids are skipped, so data with extra fields still reads.
                default: break;
            }
            // This jumps to the field's end whatever was read, which keeps the reader aligned even
            // if a read consumed less.
            parcel.setDataPosition(start + size);
        }
        // This leaves the parcel just past this object, ready for the caller's next read.
        parcel.setDataPosition(end);
        return new TransferRecord(name, url, source, timestamp, enabled, tag, startRange, startTime, middleRange, endTime, endRange);
    }

    @Override
    public TransferRecord[] newArray(int size) {
        return new TransferRecord[size];
    }
}
