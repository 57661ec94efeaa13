package app.launcher

/** Hands a model's rows to its RecyclerView adapter. */
class SelectionListAdapter(val recyclerAdapter: ItemAdapter) {
    val items = ArrayList<ActionAnchor>()

    fun setItems(rows: List<ActionAnchor>, animate: Boolean) {
        items.clear()
        items.addAll(rows)
        // The rows are copied into items and every view is rebound.
        recyclerAdapter.notifyDataSetChanged()
    }
}
