package dralalio.launcher.niagarald

import android.content.SharedPreferences
import app.launcher.SecretCommandConfig

/** Which secret commands the remote config turned off, as last synced into the preferences. */
class RemoteCommandConfig(val prefs: SharedPreferences) : SecretCommandConfig {
	private var disabled: Set<String> = emptySet()

	init {
		refresh(false)
	}

	/**
	 * Any name not in the synced set is enabled, so with no set every command is.
	 */
	override fun isEnabled(name: String) = name !in disabled

	fun refresh(force: Boolean) {
		disabled = prefs.getStringSet("dralalio.launcher.remote.disabled_secret_commands", null).orEmpty()
	}
}
