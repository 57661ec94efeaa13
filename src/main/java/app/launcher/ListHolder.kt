package app.launcher

/** A row that stands for a whole list. */
abstract class ListHolder(viewType: Int) : ActionAnchor(viewType)
