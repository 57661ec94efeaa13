package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers the launcher runs blocking work on.
 */
object aIAzJc90MY9FVMc {
    @JvmField
    val y1aYaRDbNndJIH021BTh: CoroutineDispatcher = Dispatchers.IO
}
