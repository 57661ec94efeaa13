package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.launcher.CustomIconUploadContinuation
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gathers the custom icons the user made (files under custom_icons) off the main thread for the
 * upload; the launcher has no icon backend here, so the work reports how many icons it gathered.
 */
class CustomIconUploadWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
	override suspend fun doWork(): Result = suspendCoroutineUninterceptedOrReturn { runUpload(it) }

	/** The upload as a resumable state machine; CustomIconUploadContinuation keeps the step it waits in. */
	@Suppress("UNCHECKED_CAST")
	fun runUpload(completion: Continuation<*>): Any? {
		// A set top bit marks a resumed frame, which is reused with the bit cleared; any other
		// completion gets a new frame.
		val frame = if (completion is CustomIconUploadContinuation && completion.label and Int.MIN_VALUE != 0) {
			completion.apply { label -= Int.MIN_VALUE }
		} else {
			CustomIconUploadContinuation(this, completion as Continuation<Any?>)
		}
		var result = frame.result
		when (frame.label) {
			0 -> {
				frame.label = 1
				// The label is set to 1 first so that a resume continues at step 1 with the count
				// in frame.result.
				result = suspend { withContext(Dispatchers.IO) { countIcons() } }.startCoroutineUninterceptedOrReturn(frame as Continuation<Int>)
				if (result === COROUTINE_SUSPENDED) return result
			}
			// Resumed: result already holds the count taken from frame.result.
			1 -> {}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Result.success(Data.Builder().putInt("icons", result as Int).build())
	}

	/**
	 * Gives 0 when the directory is missing or cannot be listed; subdirectories are counted too.
	 */
	private fun countIcons() = File(applicationContext.filesDir, "custom_icons").listFiles()?.size ?: 0
}
