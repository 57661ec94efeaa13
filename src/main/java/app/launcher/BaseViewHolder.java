package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that binds one item. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final Adapter adapter;

    public BaseViewHolder(View view) {
        // Holders built this way have a null adapter.
        this(null, view);
    }

    public BaseViewHolder(Adapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    /**
     * bind and bindItem call each other, so a subclass overrides at least one of them.
     */
    public void bind(ListItem item) {
        bindItem(item);
    }

    public void bindItem(ListItem item) {
        bind(item);
    }

    public void bindModel(ItemModel model) {
        // A model that is not a ListItem throws ClassCastException here.
        bind((ListItem) model);
    }
}
