package app.launcher

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.secretcmd.SecretCommandException
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The secret commands; each is typed as its name without underscores, e.g. "/widgetsize.10.200". */
enum class SecretCommandType(val acceptsParams: Boolean = false) {
	TOOLBAR, CRASH_1, CRASH_2, CRASH_3, CRASH, CRASH_LAUNCHER, TOGGLE_PURCHASES, LOCK_SCREEN, RESET_SETTINGS, SIGN_OUT,
	FEATURE_GRAPHIC, HIDE_SETTINGS_BUTTON, SPAM_NOTIFICATIONS, FAB_CUSTOM_ICON(true), FEED, AUTO_ICONS, PINNABLE_SHORTCUTS,
	UPLOAD_CUSTOM_ICONS, UPLOAD_USAGE_REPORT, APPLY_MANUALLY, TOGGLE_INCOGNITO, TOGGLE_OPEN_ANIMATION, USAGE_BREAKER,
	SPAM_WALLPAPER, NO_OP, CHANGE_HOME_SCREEN, SPAWN_LONG_TASK, REQUEST_PIN, OPEN_ACTIVITY, TRIM_MEMORY, OPEN_FOR_RESULT,
	FAKE_NEW_RELEASE, RESET_ANYCON_KPI, ICON_TEST_ICONS, ICON_TEST_LABELS, ICON_TEST_PROPERTIES, EXPORT_SQL,
	EXPORT_ICON_PACK, OPEN_FEATURE_HIGHLIGHTS_DIALOG, OPEN_PRIORITIZED_NOTIFICATIONS, LOGO_SPINNER, DEBUG_SYSTEM_FONT,
	RESET_LAYOUT, ICONS_BREAKER, REBUILD_ICON_CACHE, DUMP_VIEWS, SHOW_CHANGELOG, SHOW_RATING_PROMPT,
	RESET_RATING_PROMPT, REFRESH_REMOTE_CONFIG, RELOAD_HOME, RUN_MIGRATION, SHOW_TIP, RESET_ANYCON_VOTES,
	SHOW_ERROR_DIALOG, SHOW_FEEDBACK_DIALOG, PREFER_EXTERNAL_PURCHASE, RESET_PURCHASES, CLEAR_CACHES, SYNC_CONFIG,
	TEST_NOTIFICATION, RELOAD_WALLPAPER, RESET_USAGE_STATS, SHOW_DIAGNOSTICS, SUPPRESS_SET_LAUNCHER_PROMPT,
	PRESS_HOME_TO_SEARCH, WIDGET_WIDTH(true), WIDGET_SIZE(true), RESET_ONBOARDING, SHOW_TEST_DIALOG, RELOAD_WIDGETS,
	LOCK_SCREEN_WORKAROUND, CLEAR_UPDATES, CLOSE_FADE, SHOW_WELCOME, RENDER_ALL_ICONS, REFRESH_HOME,
	CALENDAR_OPEN_DIRECTLY, ARCADE, ICON_SHAPE, RESET_FOLDERS, FAB_SORT, FAB_DELETE_FEED, UPLOAD_STATS, TEST_REMINDER,
	SHOW_WORK_PROFILE, CREATE_SHORTCUT(true), SHARE_COMMAND(true);

	/**
	 * Lowercase name without underscores, e.g. WIDGET_SIZE gives "widgetsize". Typed text is
	 * matched against it, and the config is asked about it.
	 */
	val key get() = name.lowercase().replace("_", "")
}

/** A typed command: its type and the parameters that follow its name, separated by ".". */
class SecretCommand(val type: SecretCommandType, val params: List<String>) {
	companion object {
		/** The command that the text names, or null when it names none or the config disabled it. */
		fun validate(content: String, config: SecretCommandConfig): SecretCommand? {
			// "widgetsize.10.200" splits to ["widgetsize", "10", "200"]. split always yields at
			// least one part, so parts[0] is always in range.
			val parts = content.trim().split('.')
			// Only the name is matched without regard to case; parameters keep their case.
			val type = SecretCommandType.entries.firstOrNull { it.key == parts[0].lowercase() } ?: return null
			// A disabled command returns null just like an unknown one, so callers cannot tell
			// them apart.
			if (!config.isEnabled(type.key)) return null
			// Every part after the name becomes a parameter, whatever the type; acceptsParams is
			// not consulted here.
			return SecretCommand(type, parts.drop(1))
		}
	}
}

/** How the confirmation dialog was left. */
enum class CheckResult { Passed, HelpRequested, Failed }

/** Shows dialogs over the home screen while it is there. */
class DialogHost {
	var activity = WeakReference<Activity>(null)

	fun <T> show(dialog: ResultDialog<T>, onResult: (T?) -> Unit) {
		var done = false
		// A button click also dismisses the dialog, which fires the dismiss listener afterwards.
		// The flag keeps onResult to the first result, so the button's result wins and the later
		// dismiss result is dropped.
		val finish = { result: T? -> if (!done) { done = true; onResult(result) } }
		// Throws when no activity is held, whether the reference was cleared or never set.
		val builder = AlertDialog.Builder(activity.get() ?: throw IllegalStateException("No home screen to show a dialog on"))
			.setTitle(dialog.title).setMessage(dialog.message).setOnDismissListener { finish(dialog.dismissResult) }
		// Choices map in order to the positive, negative and neutral buttons; any choice past the
		// third gets no button.
		dialog.choices.getOrNull(0)?.let { (text, result) -> builder.setPositiveButton(text) { _, _ -> finish(result) } }
		dialog.choices.getOrNull(1)?.let { (text, result) -> builder.setNegativeButton(text) { _, _ -> finish(result) } }
		dialog.choices.getOrNull(2)?.let { (text, result) -> builder.setNeutralButton(text) { _, _ -> finish(result) } }
		builder.show()
	}
}

/** A dialog being built whose buttons each end it with a result. */
class ResultDialog<T>(context: Context) : EmailDialog(context) {
	val choices = ArrayList<kotlin.Pair<CharSequence, T>>()
	var dismissResult: T? = null

	fun choice(textId: Int, result: T) {
		choices += context.getText(textId) to result
	}
}

/**
 * Throws when no activity is held. The result is ignored.
 */
fun showDialog(host: DialogHost, build: ResultDialog<Unit>.() -> Unit) =
	host.show(ResultDialog<Unit>(host.activity.get()!!).apply(build)) {}

suspend fun <T> awaitDialogResult(host: DialogHost, build: ResultDialog<T>.() -> Unit): T =
	suspendCancellableCoroutine { continuation ->
		val dialog = ResultDialog<T>(host.activity.get()!!).apply(build)
		// A close without a button yields null, which falls back to dismissResult, so that must be
		// set. The done flag in show keeps resume to a single call.
		host.show(dialog) { result -> continuation.resume(result ?: dialog.dismissResult!!) }
	}

fun ResultDialog<Unit>.unknownCommandDialog(content: String) {
	title = context.getText(R.string.secret_command_unknown_title)
	message = context.getString(R.string.secret_command_unknown_message, content)
	choice(R.string.button_okay, Unit)
}

fun ResultDialog<Unit>.errorDialog(e: SecretCommandException) {
	title = context.getText(R.string.secret_command_error_title)
	message = e.message
	choice(R.string.button_okay, Unit)
}

fun ResultDialog<CheckResult>.confirmationDialog(command: SecretCommand, helper: SecretCommandHelper) {
	title = context.getText(R.string.secret_command_confirm_title)
	// Shows the command in its typed form, e.g. "widgetsize.10.200".
	message = context.getString(R.string.secret_command_confirm_message, (listOf(command.type.key) + command.params).joinToString("."))
	// Order matters: first choice is the positive button, second negative, third neutral.
	choice(R.string.secret_command_run, CheckResult.Passed)
	choice(R.string.button_cancel, CheckResult.Failed)
	choice(R.string.secret_command_help, CheckResult.HelpRequested)
	// Back press or a tap outside counts as Failed.
	dismissResult = CheckResult.Failed
}

fun ResultDialog<Unit>.testDialog(helper: SecretCommandHelper) {
	title = context.getText(R.string.secret_command_test_dialog)
	choice(R.string.button_okay, Unit)
}

/** Flips a stored switch and gives its new value. */
fun SharedPreferences.toggleBoolean(key: String, default: Boolean): Boolean {
	// An unset key reads as default, so the first call stores the opposite of default.
	val value = !getBoolean(key, default)
	edit { putBoolean(key, value) }
	return value
}

fun launchActivity(context: Context, intent: Intent, options: android.os.Bundle?) =
	LauncherUtils.startActivity(context, intent, options)

fun openUrl(context: Context, url: String) = launchActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)

fun reportError(reporter: ErrorReporter, error: Throwable) = ErrorReporter.report(error)

/**
 * Compares the recorded installer package; an install with none recorded gives false.
 */
fun isInstalledFromPlayStore(context: Context): Boolean =
	context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending"
