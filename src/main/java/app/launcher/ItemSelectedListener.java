package app.launcher;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectedListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // Kind 0 handles a popup holder and any other kind a SearchView, so target must match kind
        // or the cast fails.
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Position -1 means no row, so the list selection is only unhidden for a real
                // position; a missing popup is ignored.
                if (i != -1) {
                    ListPopup listPopup = ((PopupHolder) obj).popup;
                    if (listPopup != null) {
                        listPopup.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SearchView) obj).i9L0thyyClFsZPAxNXrdCNd9(i);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
