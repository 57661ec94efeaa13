/*
 * Radio-button sheet adapter that uses a font-specific view holder for one layout and otherwise
 * defers to its base adapter; the constructor forwards every argument unchanged.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import dralalio.launcher.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class FontRadioSheetAdapter extends RadioSheetAdapter {
    @Override
    public final ViewHolder createViewHolder(View view, int viewType) {
        // View types here are layout resource ids, so only the custom-font tile layout gets a
        // FontRadioViewHolder.
        if (viewType == R.layout.dialog_sheet_tile_radio_button_custom_font) {
            return new FontRadioViewHolder(this, view);
        }
        return super.createViewHolder(view, viewType);
    }

    public FontRadioSheetAdapter(AdapterSheet owner, ScreenModel model, List tiles,
                                 Function0 onClose, Function1 onSelect, ContactsSource scope) {
        super(
                owner,
                model,
                tiles,
                onClose,
                onSelect,
                scope
        );
    }
}
