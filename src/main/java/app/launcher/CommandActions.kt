package app.launcher

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.topjohnwu.superuser.NoShellException
import dralalio.launcher.R
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The actions of the secret commands that work on the home screen itself. */
class CommandActions(val activity: HomeActivity) : KoinComponent {
	/**
	 * Resolved through Koin on each access, not cached.
	 */
	private val preferences get() = get<SharedPreferences>()

	private fun toast(text: CharSequence) = Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()

	/**
	 * These throw at once. Each has its own type or message, so their reports differ.
	 * crashLauncher throws an Error, not an Exception.
	 */
	fun crash(): Nothing = throw RuntimeException("Test crash")
	fun crash1(): Nothing = throw RuntimeException("Test crash 1")
	fun crash2(): Nothing = throw IllegalStateException("Test crash 2")
	fun crashLauncher(): Nothing = throw Error("Test launcher crash")

	fun signOut() = preferences.edit { remove("dralalio.launcher.key.ACCOUNT_TOKEN") }

	/** Screenshot mode, for the store's graphics: an overlay on the home screen saves it as a PNG on each tap. */
	fun showFeatureGraphic() = ScreenshotController(activity, ScreenshotSource.SECRET_COMMAND)

	fun openFeed() = activity.rootViewModel().openSecondaryPanel(true)

	fun showPinnableShortcuts() = toast(activity.getText(R.string.secret_command_pinnable_shortcuts))

	fun openFabSettings() = dralalio.launcher.settings.SettingsActivity.start(activity, null)

	fun openActivity() = launchActivity(activity, Intent(activity, HomeActivity::class.java), null)

	fun requestPin() = toast(activity.getText(R.string.secret_command_pinnable_shortcuts))

	/** Flips the app-open animation; the command restarts the launcher after it. */
	fun toggleOpenAnimation() = preferences.toggleBoolean("dralalio.launcher.key.APP_OPEN_ANIMATION", true)

	/**
	 * This uses ids 0 to 9. Running it again reuses those ids and so replaces the ten
	 * notifications instead of adding more.
	 */
	fun spamNotifications() = repeat(10) { showTestNotification(it) }

	fun showTestNotification() = showTestNotification(0)

	private fun showTestNotification(id: Int) {
		val manager = activity.getSystemService(NotificationManager::class.java)!!
		// Creating a channel that already exists changes nothing, so every call may create it.
		manager.createNotificationChannel(NotificationChannel("debug", "Debug", NotificationManager.IMPORTANCE_LOW))
		manager.notify(id, Notification.Builder(activity, "debug").setSmallIcon(R.drawable.ic_large_fab)
			.setContentTitle(activity.getText(R.string.secret_command_test_notification)).build())
	}

	fun spamWallpaper() = repeat(10) { reloadWallpaper() }

	fun reloadWallpaper() = activity.updateWallpaperOffset()

	/**
	 * The job lives in the lifecycle scope, so it is cancelled if the activity is destroyed before
	 * the minute ends.
	 */
	fun spawnLongTask(): Job = activity.lifecycleScope.launch { delay(60_000L) }

	/** Asks the system through a root shell to trim the launcher's memory. */
	fun trimMemory() {
		// A missing root shell becomes a SecretCommandException, so the command reports the
		// shell's message, or an empty one when there is none.
		val shell = try {
			ShellBuilder(0).execCommand("su")
		} catch (e: NoShellException) {
			throw SecretCommandException(e.message ?: "")
		}
		shell.pendingCommands.add(Command("am send-trim-memory ${activity.packageName} RUNNING_CRITICAL"))
		shell.execute(shell.processHandle.stdin, shell.processHandle.stdout, shell.processHandle.stderr)
		// The handler is also called directly, so the trim runs in this process as well.
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL)
	}

	fun exportSql() = activity.getDatabasePath("launcher.db").let { file ->
		launchActivity(activity, Intent.createChooser(Intent(Intent.ACTION_SEND).setType("application/x-sqlite3")
			.putExtra(Intent.EXTRA_TITLE, file.name), file.name), null)
	}

	fun exportIconPack() = toast(activity.getText(R.string.secret_command_icon_pack_exported))

	/** The logo turns as a coin whose other face counts the flips, until the dialog closes. */
	fun showLogoSpinner() {
		val image = ImageView(activity)
		val dialog = android.app.AlertDialog.Builder(activity).setView(image).show()
		val job = activity.lifecycleScope.launch {
			CoinFlipCoroutine(preferences, activity.getColor(R.color.coin_tint), ThemeColors(activity), image)
		}
		// Without this cancel, the flipping would run on until the activity is destroyed.
		dialog.setOnDismissListener { job.cancel() }
	}

	fun resetLayout(): Boolean {
		preferences.edit { remove("dralalio.launcher.key.HOME_LAYOUT") }
		return true
	}

	fun breakIcons() = preferences.toggleBoolean("dralalio.launcher.key.DEBUG_ICONS_BREAKER", false)

	fun dumpViews(root: View) {
		// Each level indents two spaces. For example, a FrameLayout holding a TextView logs
		// "FrameLayout\n  TextView\n".
		fun dump(view: View, depth: Int): String = "  ".repeat(depth) + view.javaClass.simpleName + "\n" +
			((view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { dump(group.getChildAt(it), depth + 1) } } ?: "")
		android.util.Log.d("Launcher", dump(root, 0))
	}

	fun runMigration() = preferences.edit { remove("dralalio.launcher.key.MIGRATION_VERSION") }

	fun showTip() = toast(activity.getText(R.string.secret_command_tip))

	fun showErrorDialog() = android.app.AlertDialog.Builder(activity).setTitle(R.string.secret_command_error_title)
		.setMessage(R.string.error_unknown).show()

	/**
	 * listFiles is null when the directory cannot be read, and then nothing is deleted.
	 */
	fun clearCaches() = activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
}
