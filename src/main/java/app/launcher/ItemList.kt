package app.launcher

/** The rows of a list being built; a row under a new section is preceded by its header. */
class ItemList(capacity: Int) {
    val items = ArrayList<ActionAnchor>(capacity)
    private var section: HeaderInfo? = null

    fun startSection(header: HeaderInfo?) {
        // Compared by identity, so an equal but distinct header object still starts a new section.
        if (header !== section) {
            section = header
            // A null header ends the section without adding a row.
            header?.let(items::add)
        }
    }

    fun add(row: ActionAnchor) {
        if (row is ActionRow) startSection(row.header)
        items.add(row)
    }

    /**
     * Indexes of the header rows within items, in order.
     */
    fun buildSections() = items.indices.filter { items[it] is HeaderInfo }
}
