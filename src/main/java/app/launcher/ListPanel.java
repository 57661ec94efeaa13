package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A panel that shows a list: its content view, adapter and recycler view. */
public final class ListPanel {
    public final View contentView;
    public final PanelAdapter listAdapter;
    public final RecyclerView recyclerView;

    /**
     * Holds references only; whoever built the views and adapter wires and owns them.
     */
    public ListPanel(View contentView, PanelAdapter listAdapter, RecyclerView recyclerView) {
        this.contentView = contentView;
        this.listAdapter = listAdapter;
        this.recyclerView = recyclerView;
    }
}
