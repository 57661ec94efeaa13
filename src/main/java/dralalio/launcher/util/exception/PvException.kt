package dralalio.launcher.util.exception

import app.launcher.PurchaseInfo

/** A purchase could not be acknowledged; errorCode 0 means a network failure worth retrying. */
class PvException(val errorCode: Int, val purchase: PurchaseInfo, cause: Throwable) : Exception(cause)
