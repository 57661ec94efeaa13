package app.launcher

/** A stored selection that holds at most one item. */
class SingleSelectionSnapshot(phase: Int, key: Int) : Snapshot(phase, key)
