package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parcelled records (SafeParcel ones and the paired lists) come back from a parcel as they were written, through their CREATORs. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    /**
     * Writes the record between the markers 7 and 8 and reads it back through the creator. Finding
     * 8 right after proves the reader consumed exactly the bytes the writer produced.
     */
    private static <T extends Parcelable> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInt(7);
            value.writeToParcel(parcel, 0);
            parcel.writeInt(8);
            // Rewind before reading; otherwise the read position sits at the end of the data.
            parcel.setDataPosition(0);
            assertEquals(7, parcel.readInt());
            T read = creator.createFromParcel(parcel);
            // the reader stops where the record ends
            assertEquals(8, parcel.readInt());
            return read;
        } finally {
            // Recycled in finally, so a failed assertion still returns the parcel to the pool.
            parcel.recycle();
        }
    }

    @Test
    public void itemsAndTheSelectionStateHoldingThemRoundTrip() {
        // An unset second part must come back as null.
        ParcelableItem item = roundTrip(new ParcelableItem(3, new FirstPart(), null), ParcelableItem.CREATOR);
        assertEquals(3, item.type);
        assertTrue(item.first != null);
        assertNull(item.second);

        // The null in the middle checks that a null entry keeps its place in the list.
        ArrayList<ParcelableItem> items = new ArrayList<>(Arrays.asList(
                new ParcelableItem(1, null, new SecondPart()), null, new ParcelableItem(2, new FirstPart(), new SecondPart())));
        SavedSelectionState state = roundTrip(new SavedSelectionState(items, true, false), SavedSelectionState.CREATOR);
        assertTrue(state.expanded);
        assertFalse(state.selectionEnabled);
        assertEquals(3, state.items.size());
        assertEquals(1, ((ParcelableItem) state.items.get(0)).type);
        assertTrue(((ParcelableItem) state.items.get(0)).second != null);
        assertNull(state.items.get(1));
        assertEquals(2, ((ParcelableItem) state.items.get(2)).type);
    }

    @Test
    public void transferRecordKeepsEachFieldAndLeavesUnsetOnesAtTheirDefaults() {
        // 1L << 40 does not fit in an int, so the end time must be written as a full long. The
        // null tag and middle range must stay null.
        TransferRecord record = roundTrip(new TransferRecord("name", "https://example.invalid/x", new TransferSource(),
                1700000000000L, true, null, new TimeRange(), 12L, null, 1L << 40, new TimeRange()), TransferRecord.CREATOR);
        assertEquals("name", record.name);
        assertEquals("https://example.invalid/x", record.url);
        assertTrue(record.source != null);
        assertEquals(1700000000000L, record.timestamp);
        assertTrue(record.enabled);
        assertNull(record.tag);
        assertTrue(record.startRange != null);
        assertEquals(12L, record.startTime);
        assertNull(record.middleRange);
        assertEquals(1L << 40, record.endTime);
        assertTrue(record.endRange != null);
    }

    @Test
    public void pairedListsKeepEachNameWithItsItemsSavedState() {
        Bundle state = new Bundle();
        state.putInt("index", 4);
        // The creator reads a string list and then a typed list, so they are written in that
        // order.
        Parcel parcel = Parcel.obtain();
        parcel.writeStringList(Arrays.asList("first", "second"));
        parcel.writeTypedList(Arrays.asList(new ItemParcel(state), new ItemParcel(new Bundle())));
        parcel.setDataPosition(0);
        PairedListsParcel read = roundTrip(PairedListsParcel.CREATOR.createFromParcel(parcel), PairedListsParcel.CREATOR);
        // This parcel only fed the creator; roundTrip uses its own.
        parcel.recycle();

        assertEquals(Arrays.asList("first", "second"), read.names);
        assertEquals(4, ((ItemParcel) read.items.get(0)).state.getInt("index"));
        assertTrue(((ItemParcel) read.items.get(1)).state.isEmpty());
    }
}
