package app.launcher

import kotlin.coroutines.Continuation

/** The date a tile shows: the timestamp that DateFormatContinuation loads, and its formatted text. */
class DateSource(val timestamp: Long?) {
  /**
   * Null until formatted; the timestamp itself may also be null.
   */
  var formattedDate: String? = null

  companion object {
    /** The timestamp is at hand, so it is returned without suspending. */
    @JvmStatic
    fun loadTimestamp(holder: DateSource, continuation: Continuation<*>): Any? = holder.timestamp
  }
}
