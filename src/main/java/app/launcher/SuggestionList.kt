package app.launcher

import java.util.Collections

/** Suggested items, in their final order. */
object SuggestionList {
    /**
     * A read-only view, not a copy: later changes to items show through.
     */
    fun of(items: List<ScopeHolder>): List<ScopeHolder> = Collections.unmodifiableList(items)
}
