/*
 * Parcelable snapshot of a selection list with expanded and selection-enabled flags. writeToParcel
 * writes them as fields 1 to 3 inside an object header whose start position is passed back to
 * finish it, storing each boolean as the int 1 or 0.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SavedSelectionState extends ParcelBase {
    public static final Parcelable.Creator<SavedSelectionState> CREATOR = new IndexedCreator(8);
    public final boolean expanded;
    public final List items;
    public final boolean selectionEnabled;

    public SavedSelectionState(ArrayList items, boolean expanded, boolean selectionEnabled) {
        this.items = items;
        this.expanded = expanded;
        this.selectionEnabled = selectionEnabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // The list is written through a read-only view.
        ParcelWriter.writeTypedList(out, 1, Collections.unmodifiableList(this.items));
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.expanded ? 1 : 0);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.selectionEnabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
