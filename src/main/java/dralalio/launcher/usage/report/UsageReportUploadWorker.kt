package dralalio.launcher.usage.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

/** Gathers the usage counts for the report; the launcher has no report backend here, so the work gives them as its output. */
class UsageReportUploadWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
	override suspend fun doWork(): Result {
		// Same preferences file as ThemeSettings.
		val prefs = applicationContext.getSharedPreferences(applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)
		// Always returns success, even when no counts have been stored yet.
		return Result.success(Data.Builder().putString("usage", prefs.getString("dralalio.launcher.key.USAGE_COUNTS", "")).build())
	}
}
