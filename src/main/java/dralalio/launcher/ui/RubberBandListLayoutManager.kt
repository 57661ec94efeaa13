package dralalio.launcher.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.DraggableScrollController

/**
 * Linear list whose horizontal scroll goes through the draggable controller: what the list cannot
 * scroll stretches the rubber-band layout, which springs back when the list comes to rest.
 */
class RubberBandListLayoutManager(context: Context, private val controller: DraggableScrollController, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val left = controller.scrollBy(dx)
        val scrolled = super.scrollHorizontallyBy(left, recycler, state)
        controller.overscroll(left - scrolled)
        // The controller consumes dx - left. Example: dx 30, left 20, list scrolls 15: 5 goes to
        // overscroll and 25 is reported.
        return dx - left + scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Springs the stretch back once scrolling stops.
        if (state == RecyclerView.SCROLL_STATE_IDLE) controller.settle()
    }
}
