package app.launcher

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [action]. */
class ObserverAdapter(val id: Int, val action: (Any?) -> Unit) : Observer<Any?> {
    /**
     * The value may be null, so action must accept null.
     */
    override fun onChanged(value: Any?) = action(value)
}
