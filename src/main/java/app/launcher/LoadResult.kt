package app.launcher

/** The rows of a list and the positions of its section headers. */
class LoadResult(val items: List<ActionAnchor>, val sections: List<Int>)
