package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * A sheet's tiles in a RecyclerView: the given tiles, then the model's selectable entries, each shown by its
 * layout id. A tap selects a tile as its group says (one of a radio group, a toggle otherwise) and
 * hands it to the select callback; a radio choice then runs the close callback.
 */
public class RadioSheetAdapter extends RecyclerView.Adapter<SheetTileHolder> {
    public final AdapterSheet owner;
    public final ScreenModel model;
    public final List tiles;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final ContactsSource scope;

    public RadioSheetAdapter(AdapterSheet owner, ScreenModel model, List tiles, Function0 onClose,
                             Function1 onSelect, ContactsSource scope) {
        this.owner = owner;
        this.model = model;
        // Copied, so appending the model's entries leaves the caller's list as it was.
        this.tiles = new ArrayList(tiles);
        for (Object entry : model.entries) {
            // Only DialogItem entries are added, because getItem casts every tile to DialogItem.
            if (entry instanceof DialogItem) this.tiles.add(entry);
        }
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.scope = scope;
    }

    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new SheetTileHolder(this, view);
    }

    public final DialogItem getItem(int position) {
        return (DialogItem) tiles.get(position);
    }

    public final void select(DialogItem item) {
        // In a radio group exactly one item ends up selected: the tapped one. The group's other
        // items are cleared.
        if (item.group.radio) {
            for (Object tile : tiles) {
                DialogItem other = (DialogItem) tile;
                // Groups compare by identity, so two separate but equal group objects count as
                // different groups.
                if (other.group == item.group) other.selected = other == item;
            }
        } else {
            // Outside a radio group a tap flips the item, so a second tap clears it.
            item.selected = !item.selected;
        }
        // Rebinds every row, because a radio change can alter several items at once.
        notifyDataSetChanged();
        // The callback sees the item after its state changed.
        onSelect.invoke(item);
        // A radio pick closes the sheet after onSelect. Toggles leave it open for more taps.
        if (item.group.radio) onClose.invoke();
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder inflates it directly.
        return getItem(position).layoutId;
    }

    @Override
    public SheetTileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return (SheetTileHolder) createViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(SheetTileHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
