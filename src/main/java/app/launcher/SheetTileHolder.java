package app.launcher;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

/** A RadioSheetAdapter's tile: its title (and description), checked when selected; a tap selects it. */
public class SheetTileHolder extends RecyclerView.ViewHolder {
    public final RadioSheetAdapter adapter;

    public SheetTileHolder(RadioSheetAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    public void bind(DialogItem item) {
        CheckedTextView row = (CheckedTextView) itemView;
        // With no description the row shows the title alone; otherwise the description goes on a
        // second line.
        row.setText(item.description == null ? item.title : item.title + "\n" + item.description);
        row.setChecked(item.selected);
        row.setEnabled(item.enabled);
        // Rebinding replaces this listener, so a tap selects the item bound last.
        row.setOnClickListener(view -> adapter.select(item));
    }
}
