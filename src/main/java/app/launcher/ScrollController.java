package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** An activity's scroll handling; its listener is registered with the activity's scroll listeners. */
public final class ScrollController {
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    };
}
