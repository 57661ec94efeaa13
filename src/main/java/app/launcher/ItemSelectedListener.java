package app.launcher;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Kind 0 handles a ListPopupWindow and any other kind a SearchView, so target must match kind
        // or the cast fails. Their own members for it are package-private: each goes through a
        // public call that does the same.
        switch (this.kind) {
            case 0:
                // Position -1 means no row, so the list selection is only unhidden for a real
                // position; a missing list is ignored.
                if (position != -1) {
                    ListPopupWindow listPopup = (ListPopupWindow) this.target;
                    if (listPopup.getListView() != null) {
                        // Unhides the list selection at the selected row.
                        listPopup.setSelection(position);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The search field's listener calls the SearchView's onItemSelected(position).
                AutoCompleteTextView field = ((SearchView) this.target).findViewById(androidx.appcompat.R.id.search_src_text);
                field.getOnItemSelectedListener().onItemSelected(adapterView, view, position, id);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
