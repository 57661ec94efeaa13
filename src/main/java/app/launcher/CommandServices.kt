package app.launcher

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.UserManager
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.edit
import com.android.billingclient.api.Purchase
import dralalio.launcher.R
import dralalio.launcher.secretcmd.SecretCommandException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

// The services that the secret commands reach through the DI.

/** The kind of product a purchase state belongs to. */
enum class ProductType { UNKNOWN }

val PurchaseManagerImpl.isPurchased get() = isPaid

/** Replaces the purchase state with the given store purchase, or clears it; it never makes one up. */
fun PurchaseManagerImpl.setState(purchase: Purchase?, type: ProductType) {
	// listOfNotNull turns null into an empty list, so passing null clears every purchase.
	billingManager.purchases = listOfNotNull(purchase)
}

/** Forgets the purchases held and asks the store again. */
fun PurchaseManagerImpl.resetPurchases() {
	// Clearing first leaves the state empty until the store answers the refresh.
	setState(null, ProductType.UNKNOWN)
	refreshPurchases(this)
}

fun refreshPurchases(purchaseManager: PurchaseManager) {
	// Throws ClassCastException for any other PurchaseManager.
	val billing = (purchaseManager as PurchaseManagerImpl).billingManager
	// A fresh MainScope on each call, never cancelled here, so the connect outlives the caller.
	MainScope().launch { billing.ensureConnected() }
}

/** Whether this launcher version is still supported and the set-launcher prompt shows. */
interface LauncherStatus

class LauncherStatusImpl(context: Context, val prefs: SharedPreferences) : LauncherStatus {
	/**
	 * longVersionCode needs API 28.
	 */
	private val version = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode

	/** The remote config names the lowest version it still serves. */
	val isClientOutdated get() = version < prefs.getLong("dralalio.launcher.key.MIN_SUPPORTED_VERSION", 0L)

	fun setPrompt(suppressed: Boolean) = prefs.edit { putBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", suppressed) }
}

/** Work profiles of the device. */
interface WorkProfileManager

class WorkProfileManagerImpl(val context: Context) : WorkProfileManager {
	/**
	 * userProfiles includes the main user, so more than one profile means a second profile such as
	 * a work profile.
	 */
	val hasWorkProfile get() = context.getSystemService(UserManager::class.java)!!.userProfiles.size > 1
}

/** The widgets stored on the home screen. */
interface WidgetManager

class WidgetState {
	val widgets: MutableList<WidgetEntry> = ArrayList()
}

class WidgetManagerImpl(val prefs: SharedPreferences) : WidgetManager {
	val state = WidgetState()
	var reloads = 0

	/** Makes the home screen bind its widgets again. */
	fun reloadWidgets() {
		reloads++
	}
}

/** Changes stored widgets. */
interface WidgetUpdater {
	/**
	 * The defaults are the current values, so naming one argument changes only that field.
	 */
	fun updateWidget(widget: WidgetEntry, flags: Int = widget.flags, width: Int = widget.width, height: Int = widget.height) {
		widget.flags = flags
		widget.width = width
		widget.height = height
	}
}

class WidgetUpdaterImpl : WidgetUpdater {
	fun updateAll(widgets: List<WidgetEntry>, update: (WidgetEntry) -> Unit) = widgets.forEach(update)
}

/** The space above the widgets. */
interface WidgetPadding

class WidgetPaddingImpl(val prefs: SharedPreferences) : WidgetPadding {
	/**
	 * Gives 0 when no padding is stored.
	 */
	val topPadding get() = prefs.getInt("dralalio.launcher.key.WIDGET_TOP_PADDING", 0)

	fun setTopPadding(padding: Int) = prefs.edit { putInt("dralalio.launcher.key.WIDGET_TOP_PADDING", padding) }
}

/** The accessibility service, while the user has it enabled. */
class AccessibilityConnector {
	var service: AccessibilityService? = null
}

/** System screens and actions the commands open. */
class DeviceActions(val context: Context) {
	fun lockScreen(connector: AccessibilityConnector) {
		// A null service means accessibility is off, so the user gets the message instead of a
		// crash.
		val service = connector.service ?: throw SecretCommandException(context.getString(R.string.secret_command_needs_accessibility))
		service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)
	}

	/**
	 * NEW_TASK is needed because this context may not be an activity.
	 */
	fun openHomeSettings() = launchActivity(context, Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)

	fun openForResult() = launchActivity(context, Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
}

/** The app list's display modes. */
class DisplayModeManager(val prefs: SharedPreferences) {
	fun applyManually() = prefs.edit { putBoolean("dralalio.launcher.key.APPLY_DISPLAY_MODE_MANUALLY", true) }

	fun toggleIncognito() = prefs.toggleBoolean("dralalio.launcher.key.INCOGNITO", false)
}

/** The remote config's values, kept in the preferences. */
interface RemoteConfig

class RemoteConfigImpl(val prefs: SharedPreferences) : RemoteConfig {
	/**
	 * Looks the key up under the remote prefix. A missing key gives null, and values keep their
	 * stored type.
	 */
	fun getValue(key: String): Any? = prefs.all["dralalio.launcher.remote.$key"]

	/**
	 * Records the fetch time in epoch milliseconds.
	 */
	fun fetch(force: Boolean) = prefs.edit { putLong("dralalio.launcher.remote.FETCHED_AT", System.currentTimeMillis()) }
}

/** Feedback from the user. */
interface FeedbackManager

class FeedbackManagerImpl : FeedbackManager {
	fun showDialog(host: DialogHost) = showDialog(host) {
		title = context.getText(R.string.secret_command_feedback)
		choice(R.string.button_okay, Unit)
	}
}

/** The first-start introduction. */
interface OnboardingManager

class OnboardingManagerImpl(val prefs: SharedPreferences) : OnboardingManager {
	fun reset() = prefs.edit { remove("dralalio.launcher.key.ONBOARDING_DONE") }
}

/** The launcher's account backend. */
interface CloudService {
	fun client(): CloudClient
}

class CloudClient {
	fun crash(): Nothing = throw RuntimeException("Test crash 3")

	/**
	 * clear() wipes every key in the KPI preferences file.
	 */
	fun resetKpi(homeState: HomeState, store: KpiStore) = store.prefs.edit { clear() }
}

class CloudServiceImpl : CloudService {
	private val client = CloudClient()

	override fun client() = client
}

/** Counters of the anycon feature. */
class KpiStore(val prefs: SharedPreferences)

/** What changed in this version; a fake release makes the notes show again. */
interface ReleaseNotes

class ReleaseNotesImpl(val prefs: SharedPreferences) : ReleaseNotes {
	fun fakeNewRelease() = prefs.edit { remove("dralalio.launcher.key.LAST_SEEN_RELEASE") }
}

/** The icon pack test modes: every icon, every label, or all of an app's properties. */
enum class IconTestMode { ALL_ICONS, ALL_LABELS, APP_ALL_PROPERTIES }

/** The font scale of the system font against the launcher's. */
interface FontManager

class FontScale(val primaryScale: Float)

class ScaleCalculator(val context: Context) {
	/**
	 * The system font scale, read on each call, where 1.0 is the default size.
	 */
	fun calculate(primary: Boolean, uppercase: Boolean) = FontScale(context.resources.configuration.fontScale)
}

class FontManagerImpl(context: Context) : FontManager {
	val scaleCalculator = ScaleCalculator(context)
}

/** The drawn app icons. */
class IconCache(val context: Context) {
	/**
	 * A missing icons directory counts as deleted and returns true. False means something was left
	 * behind.
	 */
	fun clear() = context.cacheDir.resolve("icons").deleteRecursively()
}

fun rebuildIconCache(cache: IconCache) = cache.clear()

/** The changelog dialog. */
interface ChangelogManager

class ChangelogManagerImpl : ChangelogManager {
	fun show(host: DialogHost) = showDialog(host) {
		title = context.getText(R.string.secret_command_changelog)
		choice(R.string.button_okay, Unit)
	}
}

/** The prompt asking for a store rating. */
interface RatingPrompt

class RatingPromptImpl(val context: Context, val prefs: SharedPreferences) : RatingPrompt {
	fun show() = Toast.makeText(context, R.string.secret_command_rating, Toast.LENGTH_SHORT).show()

	fun reset() = prefs.edit { remove("dralalio.launcher.key.RATING_PROMPT_SHOWN") }
}

/** App usage counts. */
interface UsageStats

class UsageStatsImpl(val prefs: SharedPreferences) : UsageStats {
	fun reset() = prefs.edit { remove("dralalio.launcher.key.USAGE_COUNTS") }
}

/** The lock-screen workaround's preferences. */
interface LockScreenSettings

class LockScreenSettingsImpl(val prefs: SharedPreferences) : LockScreenSettings

/** The welcome screens. */
class WelcomeFlow(val prefs: SharedPreferences) {
	fun start(homeState: HomeState) = prefs.edit { putBoolean("dralalio.launcher.key.SHOW_WELCOME", true) }
}

/** The installed apps. */
interface AppProvider

class AppProviderImpl(val repository: AppRepository) : AppProvider {
	fun getApps() = repository.apps.value
}

/** Draws app icons ahead of time. */
interface AppIconRenderer

class AppIconRendererImpl(val context: Context) : AppIconRenderer {
	/**
	 * Sequential, so each icon is fetched before the next one starts.
	 */
	suspend fun renderAll(apps: List<ScopeHolder>) = apps.forEach { it.icon = it.fetchIcon(context, false) }
}

/** The icon shape chooser, on versions with adaptive icons. */
class IconShapePicker(val context: Context) {
	fun show() = Toast.makeText(context, R.string.secret_command_icon_shape, Toast.LENGTH_SHORT).show()
}

/** The folders of the app list, stored in the preferences. */
class FolderStorageImpl(val prefs: SharedPreferences) {
	/**
	 * folders() runs inside the edit and replaces the whole stored set.
	 */
	fun update(folders: () -> Set<String>) = prefs.edit { putStringSet("dralalio.launcher.key.FOLDERS", folders()) }
}

class FolderStore(val storage: Any) {
	fun defaultFolders(): Set<String> = emptySet()
}

/** Sends the usage statistics. */
class StatsUploader(val context: Context) {
	/**
	 * Each call enqueues a new one-time request, so repeated calls upload repeatedly.
	 */
	fun upload() = androidx.work.WorkManager.getInstance(context).enqueue(
		androidx.work.OneTimeWorkRequest.Builder(dralalio.launcher.usage.report.UsageReportUploadWorker::class.java).build())
}

/** Reminders of the launcher's tips. */
interface ReminderScheduler

class ReminderSchedulerImpl(val context: Context) : ReminderScheduler {
	fun trigger() = Toast.makeText(context, R.string.secret_command_reminder, Toast.LENGTH_SHORT).show()
}

/** Picks icons for apps from the icon pack. */
object AutoIcons {
	fun start(workProfiles: WorkProfileManager, apps: AppRepository, reporter: ErrorReporter, done: (() -> Unit)?) =
		MainScope().launch { apps.load(); done?.invoke() }
}

/** Shows the device and the report of the installed apps. */
class DiagnosticsDialog(activity: dralalio.launcher.ui.HomeActivity, reporter: ErrorReporter) {
	init {
		// Runs on the main thread in the activity's lifecycle scope. The dialog shows once the
		// report is built, or never if the activity is destroyed first.
		activity.lifecycleScope.launch {
			val report = ReportBuilder(CommandActions(activity)).build()
			android.app.AlertDialog.Builder(activity).setTitle(R.string.secret_command_diagnostics)
				.setMessage("${android.os.Build.MODEL}, Android ${android.os.Build.VERSION.RELEASE}\n\n$report").show()
		}
	}
}

/** What the arcade game is played with. */
class ArcadeConfig(
	val highScores: ScoreSource, val gameSettings: SharedPreferences, val soundPlayer: Any?, val vibrator: Any?,
	val iconLoader: Any?, val appList: AppRepository, val analytics: Any?, val theme: Any?,
)

/** The arcade game: each tap on an app's name scores a point; leaving the game shows the score dialog. */
class ArcadeGameDialog(
	val activity: android.app.Activity, val highScores: ScoreSource, gameSettings: SharedPreferences, soundPlayer: Any?,
	vibrator: Any?, iconLoader: Any?, appList: AppRepository, analytics: Any?, theme: Any?,
) {
	var score = 0
	/**
	 * The dialog shows as soon as the object is constructed.
	 */
	val dialog: android.app.AlertDialog = android.app.AlertDialog.Builder(activity).setTitle(R.string.arcade_game_title)
		.setItems(appList.apps.value.map { it.label }.toTypedArray(), null)
		.setPositiveButton(R.string.arcade_game_end) { _, _ -> finish() }.show()

	init {
		// This replaces the dialog's own item listener, so a tap only scores and never dismisses
		// the dialog.
		dialog.listView.setOnItemClickListener { _, _, _, _ -> score++ }
	}

	/** Shows the score, and keeps it when it beats the high score. */
	fun finish() {
		// A tie does not count. The high score is written only when it is strictly beaten.
		val highScore = score > highScores.highScore
		if (highScore) highScores.highScore = score
		val scoreDialog = EmailDialog(activity)
		// The high score is formatted after the update, so a new record shows the new value.
		ScoreLambda(highScore, highScores, score, activity.getString(R.string.arcade_game_high_score, ScoreSource.formatScore(highScores.highScore))).invoke(scoreDialog)
		android.app.AlertDialog.Builder(activity).setTitle(scoreDialog.content as CharSequence).setMessage(scoreDialog.message)
			.setPositiveButton(scoreDialog.buttonText, null).show()
	}
}

/** The home screen as the commands see it. */
class HomeScreen(val activity: dralalio.launcher.ui.HomeActivity) {
	fun prepareForCommand() {
		// Clears the search first so the command starts from the plain home page.
		activity.searchBarController.searchField.text.clear()
		activity.rootViewModel().showPage(Route.HOME)
	}

	/**
	 * Does nothing when the layout has no such button.
	 */
	fun hideSettingsButton() = activity.findViewById<android.view.View>(R.id.large_fab)?.visibility = android.view.View.GONE

	/** Reads the apps again. */
	fun refresh() = activity.lifecycleScope.launch { activity.appListController.appRepository.load() }
}

class SettingsStoreImpl(val prefs: SharedPreferences) : SettingsStore {
	/**
	 * clear() removes every preference in this file, not only the settings.
	 */
	override fun reset() = prefs.edit { clear() }
}
