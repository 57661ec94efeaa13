package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The side sheet: its drag callback clamps, settles and reports the slide; its saved state survives a parcel. */
@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    @Test
    public void dragIsClampedToTheSheetsEdgeAndReleaseSettlesExpandedOrHidden() {
        View sheet = new View(RuntimeEnvironment.getApplication());
        // The sheet starts expanded: its left, 700, is parentWidth 1000 minus childWidth 300.
        sheet.layout(700, 0, 1000, 500);
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        behavior.parentWidth = 1000;
        behavior.childWidth = 300;
        behavior.viewRef = new WeakReference<>(sheet);
        SideSheetDragCallback callback = new SideSheetDragCallback(behavior);

        // Right edge: between expanded (700) and hidden (1000); the top stays put.
        assertEquals(1000, callback.clampViewPositionHorizontal(sheet, 1500, 0));
        // A drag past the open edge stops at 700, the expanded left.
        assertEquals(700, callback.clampViewPositionHorizontal(sheet, 100, 0));
        assertEquals(0, callback.clampViewPositionVertical(sheet, 80, 0));
        assertTrue(callback.tryCaptureView(sheet, 0));
        // State 1 is set while dragging, and tryCaptureView then refuses the sheet.
        callback.onViewDragStateChanged(1);
        assertEquals(1, behavior.state);
        assertFalse(callback.tryCaptureView(sheet, 0));

        float[] slide = new float[1];
        behavior.callbacks.add(new SideSheetCallback() {
            @Override
            public void onSlide(View view, float offset) {
                slide[0] = offset;
            }
        });
        // Moved 200 of its 300 px toward hidden, so the left is 900. The offset is (1000 - 900) /
        // 300 = 1/3 still showing.
        sheet.offsetLeftAndRight(200);
        callback.onViewPositionChanged(sheet, 900, 0, 200, 0);
        assertEquals(1 / 3f, slide[0], 0.001f);

        // Let go nearer hidden without speed: hidden; a fling outwards: expanded.
        callback.onViewReleased(sheet, 0, 0);
        // 5 is hidden, with the sheet's left at parentWidth.
        assertEquals(5, behavior.state);
        assertEquals(1000, sheet.getLeft());
        // On the right edge, a negative x velocity flings toward expanded (state 3, left 700) even
        // from the hidden spot.
        callback.onViewReleased(sheet, -2000, 0);
        assertEquals(3, behavior.state);
        assertEquals(700, sheet.getLeft());

        // Left edge: the sheet hides past the left side.
        behavior.sheetDelegate = new SheetEdgeDelegate(behavior, 0);
        // -900 clamps at -300, the hidden left of a 300-wide sheet.
        assertEquals(-300, callback.clampViewPositionHorizontal(sheet, -900, 0));
        callback.onViewReleased(sheet, -2000, 0);
        assertEquals(5, behavior.state);
        assertEquals(-300, sheet.getLeft());
    }

    @Test
    public void savedStateKeepsTheSheetStateAndItsViewsStateThroughAParcel() {
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        behavior.state = 3;
        // The state is taken when the saved state is built. The later change to 5 must not reach
        // the parcel.
        SideSheetSavedState saved = new SideSheetSavedState(View.BaseSavedState.EMPTY_STATE, behavior);
        behavior.state = 5;

        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Rewinds before reading, or createFromParcel would start at the end of the written data.
        parcel.setDataPosition(0);
        SideSheetSavedState read = SideSheetSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(3, read.sheetState);
        assertEquals(View.BaseSavedState.EMPTY_STATE, read.getSuperState());
    }
}
