package dralalio.launcher.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.launcher.BasePreference
import app.launcher.PreferenceContainer
import app.launcher.SeekBarPreference
import app.launcher.SwitchLauncherDialogAction
import app.launcher.showDialog
import app.launcher.TwoStatePreference
import dralalio.launcher.R
import org.koin.android.ext.android.get

/** The launcher's settings screen: a switch for each preference the home screen reads. */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        val rows = listOf(
            seekBar("dralalio.launcher.key.ICON_SHAPE", R.string.pref_icon_shape, 0, 4, 3) {
                if (it == 1) getString(R.string.icon_shape_system) else it.toString()
            },
            switch("dralalio.launcher.key.HIDE_STATUS_BAR", R.string.pref_hide_status_bar, false),
            switch("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", R.string.pref_always_allow_landscape_mode, false),
            switch("dralalio.launcher.key.HOME_SEARCH", R.string.pref_home_search, true),
            switch("dralalio.launcher.key.SHIFT_WALLPAPER", R.string.pref_shift_wallpaper, true),
            switch("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", R.string.pref_allow_haptic_feedback, true),
            row("pref_switch_launcher", R.string.pref_switch_launcher) { showDialog(this, SwitchLauncherDialogAction.INSTANCE) },
            // The advanced rows: HomeMenuAction (home area) acts on them.
            row("pref_advanced", R.string.pref_advanced),
            row("pref_app_info", R.string.pref_app_info),
            row("pref_select_home", R.string.pref_select_home),
        )
        PreferenceContainer(get<SharedPreferences>(), rows, findViewById<ViewGroup>(R.id.settings_list))
    }

    private fun switch(key: String, title: Int, default: Boolean): BasePreference =
        object : TwoStatePreference(key) {}.apply {
            titleRes = title
            defaultValue = default
            summaryOnResId = -1
        }

    private fun seekBar(key: String, title: Int, min: Int, max: Int, default: Int, format: (Int) -> CharSequence): BasePreference =
        SeekBarPreference(key).apply {
            titleRes = title
            minValue = min
            maxValue = max
            step = 1
            defaultValue = default
            formatter = format
        }

    private fun row(key: String, title: Int, value: ((SharedPreferences) -> CharSequence?)? = null, click: ((View) -> Unit)? = null): BasePreference =
        object : BasePreference(key) {}.apply {
            titleRes = title
            valueReader = value?.let { java.util.function.Function(it) }
            clickAction = click?.let { java.util.function.Consumer(it) }
        }

    companion object {
        fun start(context: Context, extras: Any?) {
            val intent = Intent(context, SettingsActivity::class.java)
            if (extras is Bundle) intent.putExtras(extras)
            context.startActivity(intent)
        }
    }
}
