package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter observer that updates the rubber-band list's overflow icon whenever its items change.
 */
public final class DataChangeObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Stored only; the observer reacts the same way for any kind.
     */
    public final int kind;
    public final RubberBandListController controller;

    public DataChangeObserver(int kind, RubberBandListController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onChanged() {
        RubberBandListController.updateEdgeFade(controller);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Every handled change routes to onChanged, so one edge-fade refresh covers them all.
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
