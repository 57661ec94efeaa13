package dralalio.launcher.play_store

/** The install referrer could not be read: responseCode is the referrer client's answer. */
class ReferrerException(val responseCode: Int, cause: Throwable? = null) :
    RuntimeException("install referrer: response $responseCode", cause)
