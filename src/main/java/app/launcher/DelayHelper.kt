package app.launcher

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

object DelayHelper {

    /** Values of the enum that OrdinalMap maps (seven entries). */
    @JvmField
    val ordinals = Lifecycle.Event.values()

    suspend fun pause(millis: Long) = delay(millis)

    @JvmStatic
    fun log(e: Throwable) = ErrorLogger.log(e)
}
