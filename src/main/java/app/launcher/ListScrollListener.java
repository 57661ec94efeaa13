package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Updates the rubber-band list's overflow icon as the list scrolls.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView list;
    public final RubberBandListController controller;

    public ListScrollListener(RecyclerView list, RubberBandListController controller) {
        this.list = list;
        this.controller = controller;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Runs on every scroll delta, so updateEdgeFade must stay cheap.
        RubberBandListController.updateEdgeFade(controller);
    }
}
