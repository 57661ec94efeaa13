package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableItem back from the SafeParcel layout its writeToParcel writes. */
public final class ItemCreator implements Parcelable.Creator<ParcelableItem> {
    public final int kind;

    public ItemCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableItem createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readObjectEnd(parcel);
        // Fields absent from the parcel keep these defaults: type 0 and null parts.
        int type = 0;
        FirstPart first = null;
        SecondPart second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = ParcelWriter.fieldSize(parcel, header);
            int start = parcel.dataPosition();
            // The low 16 bits of the header are the field id; unknown ids are skipped.
            switch (header & 0xFFFF) {
                case 1: type = parcel.readInt(); break;
                case 2: first = FirstPart.CREATOR.createFromParcel(parcel); break;
                case 3: second = SecondPart.CREATOR.createFromParcel(parcel); break;
                default: break;
            }
            // Jumps by the declared size whatever the part creators read, so the next header stays
            // aligned.
            parcel.setDataPosition(start + size);
        }
        // Leaves the parcel exactly at the object's end.
        parcel.setDataPosition(end);
        return new ParcelableItem(type, first, second);
    }

    @Override
    public ParcelableItem[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
