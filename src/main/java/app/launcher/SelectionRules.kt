package app.launcher

/** Whether a row's flags hold all bits of a mask. */
object SelectionRules {
    /**
     * Parsed as (flags and mask) == mask, so a zero mask always passes.
     */
    fun isAllowed(flags: Int, mask: Int) = flags and mask == mask
}
