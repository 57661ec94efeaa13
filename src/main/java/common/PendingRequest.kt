package common

import kotlin.coroutines.Continuation

/**
 * A coroutine waiting for an activity result.
 */
class PendingRequest(val continuation: Continuation<Boolean>)
