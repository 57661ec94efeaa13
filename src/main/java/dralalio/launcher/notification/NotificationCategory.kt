package dralalio.launcher.notification

/**
 * A notification's category: its Notification.CATEGORY_* name and the int the database stores.
 */
enum class NotificationCategory(val asString: String?, val asInt: Int) {
  /**
   * asInt is stored in the database, so values must never be renumbered; NONE has no category
   * string.
   */
  NONE(null, 0),
  CALL("call", 1),
  NAVIGATION("navigation", 2),
  /**
   * The strings are the platform's category values, such as "msg", not the enum names.
   */
  MESSAGE("msg", 3),
  EMAIL("email", 4),
  EVENT("event", 5),
  PROMO("promo", 6),
  ALARM("alarm", 7),
  PROGRESS("progress", 8),
  SOCIAL("social", 9),
  ERROR("err", 10),
  TRANSPORT("transport", 11),
  SYSTEM("sys", 12),
  SERVICE("service", 13),
  RECOMMENDATION("recommendation", 14),
  STATUS("status", 15),
  REMINDER("reminder", 16),
  LOCATION_SHARING("location_sharing", 17),
  STOPWATCH("stopwatch", 18),
  MISSED_CALL("missed_call", 19),
  WORKOUT("workout", 20),
}
