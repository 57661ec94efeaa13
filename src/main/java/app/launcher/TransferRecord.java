/*
 * A parcelable record of a named transfer with a URL, source, timestamp, enabled flag, tag, three
 * time ranges and two times. Instances are built either from all fields or by copying another
 * record. writeToParcel lays the fields out as numbered entries inside one object whose total
 * length is written at the end.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransferRecord extends ParcelBase {
    public static final Parcelable.Creator<TransferRecord> CREATOR = new TransferRecordCreator(13);
    public String name;
    public String url;
    public TransferSource source;
    public long timestamp;
    public boolean enabled;
    public String tag;
    public final TimeRange startRange;
    public long startTime;
    public TimeRange middleRange;
    public final long endTime;
    public final TimeRange endRange;

    /**
     * Copies field by field; object fields such as source and the time ranges are shared with obj
     * rather than duplicated, so both records refer to the same objects.
     */
    public TransferRecord(TransferRecord obj) {
        Preconditions.checkNotNull(obj);
        this.name = obj.name;
        this.url = obj.url;
        this.source = obj.source;
        this.timestamp = obj.timestamp;
        this.enabled = obj.enabled;
        this.tag = obj.tag;
        this.startRange = obj.startRange;
        this.startTime = obj.startTime;
        this.middleRange = obj.middleRange;
        this.endTime = obj.endTime;
        this.endRange = obj.endRange;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader so the total length can be written
        // back once all fields are in.
        int beginHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field gets a fixed id from 2 to 12, written in ascending order; an id is part of
        // the written format, so renumbering one changes what a reader of the parcel sees.
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.url);
        ParcelWriter.writeParcelable(parcel, 4, this.source, flags);
        // Primitive fields take an explicit header with their id and byte size, 8 for a long,
        // followed by the raw value.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 6, 4);
        // The boolean is stored as an int of size 4, with 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.tag);
        ParcelWriter.writeParcelable(parcel, 8, this.startRange, flags);
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeParcelable(parcel, 10, this.middleRange, flags);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.endTime);
        ParcelWriter.writeParcelable(parcel, 12, this.endRange, flags);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    public TransferRecord(String name, String url, TransferSource source, long timestamp, boolean enabled, String tag, TimeRange startRange, long startTime, TimeRange middleRange, long endTime, TimeRange endRange) {
        this.name = name;
        this.url = url;
        this.source = source;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.tag = tag;
        this.startRange = startRange;
        this.startTime = startTime;
        this.middleRange = middleRange;
        this.endTime = endTime;
        this.endRange = endRange;
    }

}
