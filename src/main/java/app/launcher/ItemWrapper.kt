package app.launcher

/** A list row that shows an item. */
interface ItemWrapper {
    val item: ScopeHolder
}
