package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads a SavedSelectionState back from the SafeParcel layout its writeToParcel writes; its items are ParcelableItems. */
public final class IndexedCreator implements Parcelable.Creator<SavedSelectionState> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedSelectionState createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readObjectEnd(parcel);
        // Fields absent from the parcel keep these defaults: null items and both flags false.
        ArrayList items = null;
        boolean expanded = false;
        boolean selectionEnabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = ParcelWriter.fieldSize(parcel, header);
            int start = parcel.dataPosition();
            // The low 16 bits of the header are the field id; unknown ids are skipped.
            switch (header & 0xFFFF) {
                case 1: items = ParcelWriter.createTypedList(parcel, ParcelableItem.CREATOR); break;
                case 2: expanded = parcel.readInt() != 0; break;
                case 3: selectionEnabled = parcel.readInt() != 0; break;
                default: break;
            }
            // Jumps by the declared size, so a field that was read short or skipped never shifts
            // the next header.
            parcel.setDataPosition(start + size);
        }
        // Leaves the parcel exactly at the object's end, wherever the last field stopped.
        parcel.setDataPosition(end);
        return new SavedSelectionState(items, expanded, selectionEnabled);
    }

    @Override
    public SavedSelectionState[] newArray(int size) {
        return new SavedSelectionState[size];
    }
}
