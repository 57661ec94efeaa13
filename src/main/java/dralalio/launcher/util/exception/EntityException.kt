package dralalio.launcher.util.exception

/** An entity that cannot be stored as it is. */
class EntityException(message: String, cause: Throwable?) : RuntimeException(message, cause)
