package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.R;

/** The purchase screen's tiles: each shown by its own layout; a tapped review opens or closes. */
public final class Adapter extends RecyclerView.Adapter<BaseViewHolder> implements ClickHandler {
    public final List<ListItem> items;

    public Adapter(List<ListItem> items) {
        // Copied, so later edits here never change the caller's list.
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        if (item instanceof PurchaseTile) return ((PurchaseTile) item).getLayoutId();
        if (item instanceof ContentItem) return R.layout.purchase_tile_product;
        return R.layout.purchase_tile_text;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The last argument tells ItemViewHolder which tile it shows: 0 a product, 1 a rated
        // review, 2 a review.
        if (viewType == R.layout.purchase_tile_product) return new ItemViewHolder(this, view, 0);
        if (viewType == R.layout.purchase_tile_review_rated) return new ItemViewHolder(this, view, 1);
        if (viewType == R.layout.purchase_tile_review) return new ItemViewHolder(this, view, 2);
        if (viewType == R.layout.purchase_tile_button) return new ButtonHolder(view);
        // Any other layout, including a PurchaseTile's own, gets a text holder.
        return new TextItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /** Codes 6 and 7 are taps on a review: it is replaced by its copy with the other featured flag. */
    @Override
    public void onItemClick(int code, Object item) {
        // indexOf uses equals, so the first equal item is the one replaced; it gives -1 when the
        // item is no longer listed.
        int position = items.indexOf(item);
        if ((code == 6 || code == 7) && position >= 0) {
            ReviewTile review = (ReviewTile) item;
            // The copy takes the old item's place, and notifyItemChanged rebinds only that row.
            items.set(position, review.copyWithFeatured(!review.isFeatured));
            notifyItemChanged(position);
        }
    }

    /** The button tile: its text, and its action on a tap. */
    static final class ButtonHolder extends BaseViewHolder {
        ButtonHolder(View view) {
            super(view);
        }

        @Override
        public void bind(ListItem item) {
            PurchaseTileButtonItem tile = (PurchaseTileButtonItem) item;
            Button button = (Button) itemView;
            button.setText(tile.text);
            button.setOnClickListener(view -> tile.clickAction.perform());
        }
    }
}
