/*
 * Turns typed secret commands into launcher actions, with an optional confirmation step first.
 * Text is validated against the injected command config. A truncated HMAC check decides whether
 * the confirmation dialog can be skipped. Control then passes through an outdated-client check,
 * the optional dialog and home-state preparation, and finally to one exhaustive dispatch over the
 * command type. Failures meant for the user are thrown as SecretCommandException and shown in an
 * error dialog. Most toggle commands flip a boolean in the shared SharedPreferences and report the
 * result in a toast.
 */
package app.launcher

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.niagarald.RemoteCommandConfig
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.usage.report.UsageReportUploadWorker
import dralalio.launcher.util.exception.ClientIsOutdatedException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Most collaborators are resolved lazily through Koin on first access. Others are fetched with
 * get() only inside the branch that needs them, so a command resolves just its own dependencies.
 */
class SecretCommandHelper(private val activity: HomeActivity) : KoinComponent {
	/**
	 * The same HomeActivity instance as activity, used wherever a plain Context is needed for
	 * toasts, strings and launches.
	 */
	private val context = activity
	val dialogHost by inject<DialogHost>()
	val settingsModel by inject<SettingsModel>()
	private val iconPackManager by inject<IconPackManager>()
	val feedbackManager by inject<FeedbackManager>()
	private val secretCommandConfig by inject<SecretCommandConfig>()
	private val widgetManager by inject<WidgetManager>()
	val homeState by inject<HomeState>()
	val preferences by inject<SharedPreferences>()
	private val cloudService by inject<CloudService>()
	private val purchaseManager by inject<PurchaseManager>()
	val onboardingManager by inject<OnboardingManager>()
	private val launcherStatus by inject<LauncherStatus>()
	/**
	 * Built eagerly, once per helper, from the activity rather than injected, so every command
	 * that delegates to it shares this one instance.
	 */
	private val commandActions = CommandActions(activity)

	companion object

	/**
	 * Callers pass the value returned by the toggle they performed. CLOSE_FADE passes the negated
	 * result, so its toast reports the inverse of the stored flag.
	 */
	private fun showToggleToast(value: Boolean) {
		if (value) {
			Toast.makeText(context, "✅ ${context.getString(R.string.state_enabled)}", Toast.LENGTH_SHORT).show()
		} else {
			Toast.makeText(context, "❌ ${context.getString(R.string.state_disabled)}", Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * Entry point for typed or linked commands. Unknown text shows a dialog echoing the raw
	 * content and runs nothing. Otherwise confirmation stays on unless skipHash matches.
	 */
	suspend fun runCommandWithConfirmation(content: String, skipHash: Int?) {
		val command = SecretCommand.validate(content, secretCommandConfig)
		if (command == null) {
			showDialog(dialogHost) { unknownCommandDialog(content) }
			return
		}
		var shouldConfirm = true
		if (skipHash != null) {
			// Confirmation can be skipped only when the caller passes the first four bytes of this exact
			// content's HMAC-SHA256 under the stored skip key; a null skipHash always leads to the dialog.
			var skipKey = preferences.getString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null)
			// The key is created on first use with a random UUID and persisted, so every later
			// call compares against the same key.
			if (skipKey == null) {
				skipKey = UUID.randomUUID().toString()
				preferences.edit {
					putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", skipKey)
				}
			}
			val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(skipKey.toByteArray(), "HmacSHA256")) }
			// ByteBuffer.int reads the first four digest bytes as a big-endian signed Int. For
			// example, a digest starting 80 00 00 01 gives -2147483647, which skipHash must equal
			// exactly. Kotlin's toByteArray() encodes the content as UTF-8.
			if (ByteBuffer.wrap(mac.doFinal(content.toByteArray())).int == skipHash) {
				shouldConfirm = false
			}
		}
		confirmAndRun(command, shouldConfirm)
	}

	private suspend fun confirmAndRun(
		command: SecretCommand,
		shouldConfirm: Boolean
	) {
		// This check runs before confirmation, so an outdated client never sees the dialog and
		// never runs a command; it only reports ClientIsOutdatedException. The cast requires the
		// injected LauncherStatus to be LauncherStatusImpl.
		if ((launcherStatus as LauncherStatusImpl).isClientOutdated) {
			reportError(get<ErrorReporter>(), ClientIsOutdatedException())
			return
		}
		if (shouldConfirm) {
			if (!validateCommand(command)) {
				return
			}
		}
		// Reached only after confirmation passed or was skipped, so the home state is prepared
		// just for commands that will actually execute.
		homeState.prepareForCommand()
		// Only SecretCommandException becomes an error dialog. Any other throwable, such as those
		// from the crash commands or from require in createShortcut, propagates to the caller.
		try {
			executeCommand(command)
		} catch (e: SecretCommandException) {
			showDialog(dialogHost) { errorDialog(e) }
		}
	}

	/**
	 * Only Passed lets the command run. HelpRequested opens the help article and returns false, so
	 * the user has to enter the command again after reading it.
	 */
	private suspend fun validateCommand(command: SecretCommand): Boolean {
		return when (awaitDialogResult(dialogHost) { confirmationDialog(command, this@SecretCommandHelper) }) {
			CheckResult.Passed -> true
			CheckResult.HelpRequested -> {
				openUrl(
					context,
					"https://help.app.example/article/74-secret-commands"
				)
				false
			}

			CheckResult.Failed -> false
		}
	}

	/**
	 * Validates the command before building a share link, so only commands the config accepts can
	 * be shared. Both an empty string and an unknown command throw.
	 */
	@Throws(SecretCommandException::class)
	fun shareCommand(cmd: String) {
		if (cmd.isEmpty()) {
			throw SecretCommandException("You need to provide a command to share")
		}
		val command = SecretCommand.validate(cmd, secretCommandConfig)
		if (command == null) {
			throw SecretCommandException("The command \"$cmd\" which you want to share is invalid")
		}
		// The command is URL-encoded, so the link's cmd parameter reads back as typed.
		val url = "https://app.example/app-link/" + "secret-command?cmd=" + Uri.encode(cmd)
		// The share title is the raw command with a leading slash, e.g. "toolbar" becomes
		// "/toolbar".
		val title = "/$cmd"
		val intent = Intent(Intent.ACTION_SEND)
			.setType("text/plain")
			.putExtra(Intent.EXTRA_TITLE, title)
			.putExtra(Intent.EXTRA_TEXT, url)
		// Wrapping the send intent in a chooser lets the user pick the target app. The launch
		// passes null as its third argument.
		val chooser = Intent.createChooser(intent, title)
		launchActivity(context, chooser, null)
	}

	/**
	 * Dispatches every SecretCommandType in one exhaustive when, so a new enum value fails
	 * compilation until it is handled here. Errors meant for the user are thrown as
	 * SecretCommandException.
	 */
	suspend fun executeCommand(command: SecretCommand) {
		val params = command.params
		// Runs before dispatch. Types that do not accept parameters reject any non-empty list,
		// while types that do accept them check their own counts and formats below.
		if (!command.type.acceptsParams && params.isNotEmpty()) {
			throw SecretCommandException("Parameters not allowed")
		}
		when (command.type) {
			SecretCommandType.TOOLBAR -> showToggleToast(preferences.toggleBoolean("KEY_TOOLBAR", false))
			SecretCommandType.CRASH_1 -> commandActions.crash1()
			SecretCommandType.CRASH_2 -> commandActions.crash2()
			SecretCommandType.TOGGLE_PURCHASES -> {
				// isPurchased is read before setState resets the state, so the toast reports the
				// purchase state as it was before this command.
				showToggleToast((purchaseManager as PurchaseManagerImpl).isPurchased)
				(purchaseManager as PurchaseManagerImpl).setState(null, ProductType.UNKNOWN)
			}

			SecretCommandType.LOCK_SCREEN -> get<DeviceActions>().lockScreen(get<AccessibilityConnector>())
			SecretCommandType.RESET_SETTINGS -> get<SettingsStore>().reset()
			SecretCommandType.SIGN_OUT -> commandActions.signOut()
			SecretCommandType.FEATURE_GRAPHIC -> commandActions.showFeatureGraphic()
			SecretCommandType.HIDE_SETTINGS_BUTTON -> homeState.screen.hideSettingsButton()
			SecretCommandType.CRASH_3 -> cloudService.client().crash()
			SecretCommandType.SPAM_NOTIFICATIONS -> commandActions.spamNotifications()
			SecretCommandType.FAB_CUSTOM_ICON -> {
				// Exactly one parameter is required. The characters and the icon type value 3 are
				// written in the same edit block, so they are applied together.
				if (params.size != 1) {
					throw SecretCommandException("Command requires exactly 1 parameter")
				}
				val icon = params.first()
				preferences.edit {
					putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", icon)
					putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3)
				}
			}

			SecretCommandType.FEED -> commandActions.openFeed()
			SecretCommandType.AUTO_ICONS -> AutoIcons.start(
				get<WorkProfileManager>(),
				get<AppRepository>(),
				get<ErrorReporter>(),
				null,
			)

			SecretCommandType.PINNABLE_SHORTCUTS -> commandActions.showPinnableShortcuts()
			// REPLACE means a repeated command cancels any pending or running work with the same
			// unique name and enqueues a fresh request. The usage-report branch below follows the
			// same pattern.
			SecretCommandType.UPLOAD_CUSTOM_ICONS -> {
				val request = OneTimeWorkRequest.Builder(CustomIconUploadWorker::class.java).build()
				WorkManager.getInstance(activity).enqueueUniqueWork(
					"CustomIconUploadWork.OneTime",
					ExistingWorkPolicy.REPLACE,
					Collections.singletonList(request),
				)
			}

			SecretCommandType.UPLOAD_USAGE_REPORT -> {
				val request = OneTimeWorkRequest.Builder(UsageReportUploadWorker::class.java).build()
				WorkManager.getInstance(activity).enqueueUniqueWork(
					"UsageReportUploadWork.OneTime",
					ExistingWorkPolicy.REPLACE,
					Collections.singletonList(request),
				)
			}

			SecretCommandType.APPLY_MANUALLY -> get<DisplayModeManager>().applyManually()
			SecretCommandType.TOGGLE_INCOGNITO -> get<DisplayModeManager>().toggleIncognito()
			SecretCommandType.TOGGLE_OPEN_ANIMATION -> {
				// The toggle runs on the IO dispatcher. The toast and the restart steps then
				// continue on the caller's dispatcher.
				val enabled = withContext(Dispatchers.IO) { commandActions.toggleOpenAnimation() }
				showToggleToast(enabled)
				// The 500 ms pause comes after the toast is queued and before the alarm is set and
				// the process is killed.
				delay(500L)
				// Restart the launcher shortly after the process exits
				val restartContext: Context = activity
				val alarmManager = ContextCompat.getSystemService(restartContext, AlarmManager::class.java)
				if (alarmManager != null) {
					// FLAG_IMMUTABLE is added only on Marshmallow and above. FLAG_CANCEL_CURRENT
					// replaces any earlier pending intent with the same request code and target.
					val flags = if (SdkVersions.isAtLeastMarshmallow) {
						PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
					} else {
						PendingIntent.FLAG_CANCEL_CURRENT
					}
					// The RTC alarm fires 100 ms after the current wall-clock time and reopens
					// HomeActivity. exitProcess(0) then ends the process immediately.
					alarmManager.set(
						AlarmManager.RTC,
						System.currentTimeMillis() + 100,
						PendingIntent.getActivity(restartContext, 15476, Intent(restartContext, HomeActivity::class.java), flags),
					)
					exitProcess(0)
				}
				// Reached only when no AlarmManager is available, because exitProcess never
				// returns. The toggle has already been saved, but no restart happens.
				Toast.makeText(restartContext, restartContext.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
			}

			SecretCommandType.USAGE_BREAKER ->
				showToggleToast(preferences.toggleBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false))

			SecretCommandType.SPAM_WALLPAPER -> commandActions.spamWallpaper()
			// Always throws, so running this command only ever shows the error dialog with this
			// message.
			SecretCommandType.NO_OP -> throw SecretCommandException("Override this command with your debug action in the SecretCommandHelper")
			SecretCommandType.CHANGE_HOME_SCREEN -> get<DeviceActions>().openHomeSettings()
			SecretCommandType.SPAWN_LONG_TASK -> commandActions.spawnLongTask()
			SecretCommandType.CRASH_LAUNCHER -> commandActions.crashLauncher()
			SecretCommandType.REQUEST_PIN -> {
				// The SDK check precedes the action, so older devices get an error dialog and
				// requestPin is never called.
				if (!SdkVersions.isAtLeastR) throw SecretCommandException("This command is only available on Android 11 and above")
				commandActions.requestPin()
			}

			SecretCommandType.OPEN_ACTIVITY -> commandActions.openActivity()
			SecretCommandType.TRIM_MEMORY -> commandActions.trimMemory()
			SecretCommandType.OPEN_FOR_RESULT -> get<DeviceActions>().openForResult()
			SecretCommandType.FAKE_NEW_RELEASE -> (get<ReleaseNotes>() as ReleaseNotesImpl).fakeNewRelease()
			SecretCommandType.RESET_ANYCON_KPI -> cloudService.client().resetKpi(homeState, get<KpiStore>())

			SecretCommandType.ICON_TEST_ICONS -> iconPackManager.load(IconTestMode.ALL_ICONS)
			SecretCommandType.ICON_TEST_LABELS -> iconPackManager.load(IconTestMode.ALL_LABELS)
			SecretCommandType.ICON_TEST_PROPERTIES -> iconPackManager.load(IconTestMode.APP_ALL_PROPERTIES)

			SecretCommandType.EXPORT_SQL -> commandActions.exportSql()
			SecretCommandType.EXPORT_ICON_PACK -> commandActions.exportIconPack()
			SecretCommandType.OPEN_FEATURE_HIGHLIGHTS_DIALOG -> settingsModel.setToggle(true)
			SecretCommandType.OPEN_PRIORITIZED_NOTIFICATIONS -> {
				launchActivity(context, Intent(context, BatchedNotificationsActivity::class.java), null)
			}

			SecretCommandType.LOGO_SPINNER -> commandActions.showLogoSpinner()
			SecretCommandType.DEBUG_SYSTEM_FONT -> {
				val info = (get<FontManager>() as FontManagerImpl).scaleCalculator.calculate(true, false)
				Toast.makeText(
					context,
					"primary: ${"%.2f".format(info.primaryScale)}, uppercase: ${"%.2f".format(info.primaryScale)}",
					Toast.LENGTH_SHORT,
				).show()
			}

			SecretCommandType.RESET_LAYOUT -> {
				// The activity reloads only when resetLayout reports true. A false result leaves
				// the current screen as it is.
				if (commandActions.resetLayout()) {
					activity.reload()
				}
			}

			SecretCommandType.ICONS_BREAKER -> commandActions.breakIcons()
			SecretCommandType.REBUILD_ICON_CACHE -> rebuildIconCache(get<IconCache>())
			SecretCommandType.DUMP_VIEWS -> commandActions.dumpViews(activity.rootView)
			SecretCommandType.SHOW_CHANGELOG -> (get<ChangelogManager>() as ChangelogManagerImpl).show(dialogHost)
			SecretCommandType.SHOW_RATING_PROMPT -> (get<RatingPrompt>() as RatingPromptImpl).show()
			SecretCommandType.RESET_RATING_PROMPT -> (get<RatingPrompt>() as RatingPromptImpl).reset()
			SecretCommandType.REFRESH_REMOTE_CONFIG -> (get<RemoteConfig>() as RemoteConfigImpl).fetch(true)
			SecretCommandType.RELOAD_HOME -> activity.reload()
			SecretCommandType.RUN_MIGRATION -> commandActions.runMigration()
			SecretCommandType.SHOW_TIP -> commandActions.showTip()
			SecretCommandType.RESET_ANYCON_VOTES -> {
				preferences.edit {
					remove("dralalio.launcher.key.ANYCON_VOTING_VOTES")
					remove("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE")
					remove("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")
				}
			}

			SecretCommandType.CRASH -> commandActions.crash()
			SecretCommandType.SHOW_ERROR_DIALOG -> commandActions.showErrorDialog()
			SecretCommandType.SHOW_FEEDBACK_DIALOG -> (feedbackManager as FeedbackManagerImpl).showDialog(dialogHost)
			SecretCommandType.PREFER_EXTERNAL_PURCHASE -> {
				// The install-source check runs on IO. Play Store installs throw before the
				// preference is touched, so the flag never changes there. Other installs toggle
				// the flag and then refresh purchases.
				val fromPlayStore = withContext(Dispatchers.IO) { isInstalledFromPlayStore(context) }
				if (fromPlayStore) {
					throw SecretCommandException(context.getString(R.string.command_not_allowed_from_google_play_versions))
				}
				showToggleToast(preferences.toggleBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false))
				refreshPurchases(purchaseManager)
			}

			SecretCommandType.RESET_PURCHASES -> (purchaseManager as PurchaseManagerImpl).resetPurchases()
			SecretCommandType.CLEAR_CACHES -> commandActions.clearCaches()
			SecretCommandType.SYNC_CONFIG -> (secretCommandConfig as RemoteCommandConfig).refresh(false)
			SecretCommandType.TEST_NOTIFICATION -> commandActions.showTestNotification()
			SecretCommandType.RELOAD_WALLPAPER -> commandActions.reloadWallpaper()
			SecretCommandType.RESET_USAGE_STATS -> (get<UsageStats>() as UsageStatsImpl).reset()
			SecretCommandType.SHOW_DIAGNOSTICS -> DiagnosticsDialog(activity, get<ErrorReporter>())
			SecretCommandType.SUPPRESS_SET_LAUNCHER_PROMPT -> {
				val settings = get<LauncherStatus>() as LauncherStatusImpl
				// Unlike the other toggles, this one reads the stored flag, passes its negation to
				// setPrompt and shows no toast.
				settings.setPrompt(!settings.prefs.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false))
			}

			SecretCommandType.PRESS_HOME_TO_SEARCH ->
				showToggleToast(preferences.toggleBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false))

			SecretCommandType.WIDGET_WIDTH -> {
				val size = params.size
				// Example: ["300", "l"] gives width 300 and sets 0x40 on every widget. ["300"]
				// gives width 300 and clears it. ["abc"] throws before any widget is updated.
				if (size !in 1..2) {
					throw SecretCommandException("Command requires 1 or 2 parameters")
				}
				// "l" as second parameter sets flag 0x40 on every widget, otherwise it is cleared
				val large = params.size == 2 && params[1] == "l"
				val width = params[0].toIntOrNull() ?: throw SecretCommandException("Invalid widget width")
				val widgetUpdater = get<WidgetUpdater>()
				for (widget in (widgetManager as WidgetManagerImpl).state.widgets) {
					val flags = if (large) widget.flags or 0x40 else widget.flags and 0x40.inv()
					widgetUpdater.updateWidget(widget, flags = flags, width = width)
				}
			}

			SecretCommandType.WIDGET_SIZE -> {
				// Both values are parsed before anything changes, so a bad value leaves padding
				// and widgets untouched. With ["8", "120"], the top padding becomes 8 and every
				// widget gets height 120.
				if (params.size != 2) {
					throw SecretCommandException("Command requires exactly 2 parameters")
				}
				val topPadding = params[0].toIntOrNull() ?: throw SecretCommandException("Invalid top padding")
				val height = params[1].toIntOrNull() ?: throw SecretCommandException("Invalid widget height")
				val widgetPadding = get<WidgetPadding>()
				val widgetUpdater = get<WidgetUpdater>()
				(widgetPadding as WidgetPaddingImpl).setTopPadding(topPadding)
				(widgetUpdater as WidgetUpdaterImpl).updateAll(
					(widgetManager as WidgetManagerImpl).state.widgets,
				) { widget -> widgetUpdater.updateWidget(widget, height = height) }
			}

			SecretCommandType.RESET_ONBOARDING -> (onboardingManager as OnboardingManagerImpl).reset()
			SecretCommandType.SHOW_TEST_DIALOG -> showDialog(dialogHost) { testDialog(this@SecretCommandHelper) }
			SecretCommandType.RELOAD_WIDGETS -> (widgetManager as WidgetManagerImpl).reloadWidgets()
			SecretCommandType.LOCK_SCREEN_WORKAROUND -> showToggleToast(
				(get<LockScreenSettings>() as LockScreenSettingsImpl).prefs
					.toggleBoolean("dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false)
			)

			SecretCommandType.CLEAR_UPDATES -> homeState.setFlag(false)
			SecretCommandType.CLOSE_FADE ->
				showToggleToast(!preferences.toggleBoolean("dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false))

			SecretCommandType.SHOW_WELCOME -> get<WelcomeFlow>().start(homeState)
			SecretCommandType.RENDER_ALL_ICONS -> {
				val apps = (get<AppProvider>() as AppProviderImpl).getApps()
				val renderer = get<AppIconRenderer>()
				(renderer as AppIconRendererImpl).renderAll(apps)
			}

			SecretCommandType.REFRESH_HOME -> homeState.screen.refresh()
			SecretCommandType.CALENDAR_OPEN_DIRECTLY ->
				showToggleToast(preferences.toggleBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false))

			SecretCommandType.ARCADE -> {
				// The comparison with true means a missing or non-Boolean config value allows the
				// game. The return exits executeCommand quietly, without an error dialog.
				if ((get<RemoteConfig>() as RemoteConfigImpl).getValue("disallow_arcade_game_secret_cmd") == true) {
					Toast.makeText(context, R.string.arcade_closed, Toast.LENGTH_LONG).show()
					return
				}
				val arcade = get<ArcadeConfig>()
				ArcadeGameDialog(
					activity,
					arcade.highScores,
					arcade.gameSettings,
					arcade.soundPlayer,
					arcade.vibrator,
					arcade.iconLoader,
					arcade.appList,
					arcade.analytics,
					arcade.theme,
				)
			}

			SecretCommandType.ICON_SHAPE -> {
				// Icon shapes require Oreo or later. Older devices get a localized error instead
				// of the picker.
				if (!SdkVersions.isAtLeastOreo) {
					throw SecretCommandException(context.getString(R.string.error_icon_shape_cmd_android_version_too_low))
				}
				get<IconShapePicker>().show()
			}

			SecretCommandType.RESET_FOLDERS -> {
				// The whole folder storage is replaced with the store's default folders.
				val folderStore = get<FolderStore>()
				(folderStore.storage as FolderStorageImpl).update { folderStore.defaultFolders() }
			}

			// Both command types open the same FAB settings screen.
			SecretCommandType.FAB_SORT,
			SecretCommandType.FAB_DELETE_FEED,
			-> commandActions.openFabSettings()

			SecretCommandType.UPLOAD_STATS -> get<StatsUploader>().upload()
			SecretCommandType.TEST_REMINDER -> (get<ReminderScheduler>() as ReminderSchedulerImpl).trigger()
			SecretCommandType.SHOW_WORK_PROFILE -> {
				val workspace = get<WorkProfileManager>() as WorkProfileManagerImpl
				// Without a work profile the command fails before the preference is touched.
				// SHOW_WORK_SECTION is the only toggle here with a default of true.
				if (!workspace.hasWorkProfile) {
					throw SecretCommandException("You need to have a work profile to use this command")
				}
				showToggleToast(preferences.toggleBoolean("dralalio.launcher.key.SHOW_WORK_SECTION", true))
			}

			// The parameters are joined with "." to rebuild a nested command string, e.g. ["a",
			// "b"] becomes "a.b". That string is then validated again by the callee. SHARE_COMMAND
			// below does the same.
			SecretCommandType.CREATE_SHORTCUT -> createShortcut(params.joinToString("."))
			SecretCommandType.SHARE_COMMAND -> shareCommand(params.joinToString("."))
		}
	}

	/**
	 * An empty or unknown command throws SecretCommandException and shows the error dialog. A
	 * valid command reaches require(false), which throws IllegalArgumentException and so is not
	 * caught by confirmAndRun.
	 */
	suspend fun createShortcut(cmd: String) {
		if (cmd.isEmpty()) {
			throw SecretCommandException("You need to provide a command to create a shortcut for")
		}
		val command = SecretCommand.validate(cmd, secretCommandConfig)
		if (command == null) {
			throw SecretCommandException("The command \"$cmd\" for which you want to create a shortcut is invalid")
		}
		// Creating the shortcut itself is not supported, so a valid command always fails here
		require(false)
	}
}
