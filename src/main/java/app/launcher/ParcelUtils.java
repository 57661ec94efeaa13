/*
 * Static Parcel helpers: reading an optional parcelable behind an int presence marker, writing an
 * optional binder, and rejecting a parcel that still holds unread bytes.
 */
package app.launcher;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        ParcelUtils.class.getClassLoader();
    }

    public static <T extends Parcelable> T readNullable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A zero marker means null; any other int means the object's data follows.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T extends IInterface> void writeNullableBinder(Parcel parcel, T value) {
        if (value == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(value.asBinder());
        }
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int remainingSize = parcel.dataAvail();
        // Fails when bytes remain after reading; for example, 8 leftover bytes give a message
        // ending in 8.
        if (remainingSize > 0) {
            throw new BadParcelableException(
                    StringConcat.append("Parcel data not fully consumed, unread size: ", remainingSize));
        }
    }
}
