package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Writes and reads the SafeParcel layout of the ParcelBase types. */
public final class ParcelWriter {
    /**
     * SafeParcel writing: a field header holds the id in its low 16 bits and the size in its high
     * 16 bits; a size of 0xFFFF or more goes in a following int. An object is a header (id
     * 20293) whose size is filled in when it is finished.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // 0xFFFF in the high half marks that the real size follows in the next int.
        parcel.writeInt(0xFFFF0000 | id);
        // This size is a placeholder that finishObjectHeader overwrites.
        parcel.writeInt(0);
        // Returns the position after the size slot, which finishObjectHeader steps back 4 bytes
        // from.
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        // The size counts the body only: start 8 and end 40 give 32.
        parcel.writeInt(end - start);
        // Restores the position so writing continues after the object.
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // A size of 0xFFFF in the short form would look like the long-form marker, so sizes from
        // 0xFFFF up use the long form.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // Short form: size 12 with id 3 packs into 0x000C0003.
            parcel.writeInt(size << 16 | id);
        }
    }

    /** A null value writes nothing, so the reader keeps its default. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    /** A null string writes nothing, so the reader keeps its default. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    /** The item count, then each item after its length (0 for a null item). */
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> items) {
        if (items == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(items.size());
        for (Parcelable item : items) {
            if (item == null) {
                parcel.writeInt(0);
                continue;
            }
            int lengthPosition = parcel.dataPosition();
            // A placeholder that is replaced by the real length. An item that writes no bytes
            // records 0 and reads back as null.
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            item.writeToParcel(parcel, 0);
            int itemEnd = parcel.dataPosition();
            parcel.setDataPosition(lengthPosition);
            // The length covers the item's bytes only, not this length int.
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
        }
        finishObjectHeader(parcel, start);
    }

    /** SafeParcel reading: the size of the field whose header was just read. */
    public static int fieldSize(Parcel parcel, int header) {
        // An all-ones high half means the long form. Otherwise >>> takes the high 16 bits without
        // sign extension, so 0x000C0003 gives 12.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads an object's header and gives the position where the object ends. */
    public static int readObjectEnd(Parcel parcel) {
        int size = fieldSize(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    /** Reads a list that writeTypedList wrote, each item with the creator. */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, Parcelable.Creator<T> creator) {
        // Starts at the count, so the field header must already have been read, for example by
        // readObjectEnd.
        int count = parcel.readInt();
        // A negative count from the parcel makes this constructor throw.
        ArrayList<T> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int length = parcel.readInt();
            int itemStart = parcel.dataPosition();
            items.add(length == 0 ? null : creator.createFromParcel(parcel));
            // Skips to the recorded end even if the creator read more or fewer bytes.
            parcel.setDataPosition(itemStart + length);
        }
        return items;
    }
}
