package dralalio.launcher.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.launcher.BasePreference
import app.launcher.ClickEvent
import app.launcher.ColorGridBinder
import app.launcher.ColorSource
import app.launcher.ContactsSource
import app.launcher.RefreshOwner
import app.launcher.HelpDialogHost
import app.launcher.HomeHost
import app.launcher.HomeMenuAction
import app.launcher.HomeScreenController
import app.launcher.HomeScreenHost
import app.launcher.MenuAction
import app.launcher.PendingJob
import app.launcher.PreferenceFlowHost
import app.launcher.PurchaseManager
import app.launcher.PurchaseManagerImpl
import app.launcher.PurchaseSource
import app.launcher.Mode
import app.launcher.CollectingScreen
import app.launcher.PreferenceHolder
import app.launcher.StatusBarController
import app.launcher.PreferenceContainer
import app.launcher.SeekBarPreference
import app.launcher.SwitchLauncherDialogAction
import app.launcher.showDialog
import app.launcher.TwoStatePreference
import dralalio.launcher.R
import dralalio.launcher.ui.SignInActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The launcher's settings screen: a switch for each preference the home screen reads. */
class SettingsActivity : AppCompatActivity(), CollectingScreen {
    override var activeJob: PendingJob? = null

    override fun currentMode() = Mode.SHEET

    private var account: BasePreference? = null

    /** Back from the sign-in, the account row shows the address that signed in. */
    override fun onResume() {
        super.onResume()
        // The row is null until onCreate builds it. Reloading it here picks up an account that
        // signed in while away.
        account?.run { onSetInitialValue(); requestRebind() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the window and views made there use it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // lateinit because the row's click handler refers to the row itself, which is only
        // assigned through also after it is built.
        lateinit var accentColor: BasePreference
        val purchases = get<PurchaseManager>() as PurchaseManagerImpl
        // The sheets that the settings open are shown here, while the screen is started.
        val host = HomeHost(this, get(), get(), get(), get<StatusBarController>())
        val flowHost = host.flowHost as PreferenceFlowHost
        // Each new state starts its own collection in lifecycleScope. Those collections are
        // cancelled when the screen is destroyed.
        flowHost.states.observe(this) { state -> lifecycleScope.launch { flowHost.collectFlow(this@SettingsActivity, state) } }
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
            row(ColorSource.KEY, R.string.pref_accent_color, { prefs ->
                prefs.getInt(ColorSource.KEY, 0).let { if (it == 0) getString(R.string.accent_color_wallpaper) else String.format("#%06X", it and 0xFFFFFF) }
            }) { showAccentColors(accentColor) }.also { accentColor = it },
            row("pref_haptics_support", R.string.pref_haptics_support) {
                (get<HomeScreenHost>() as HomeScreenController).withVibrator(flowHost)
            },
            // The membership opens the purchase screen; the account row names the signed-in address and opens the sign-in.
            row("pref_membership", R.string.manage_membership) { purchases.showPurchaseScreen(this, PurchaseSource.UNKNOWN) },
            row("pref_account", R.string.sign_in, { purchases.authClient.accountClient.signedInEmail() }) {
                startActivity(Intent(this, SignInActivity::class.java))
            }.also { account = it },
            row("pref_help", R.string.pref_help) {
                showDialog(this) { dialog ->
                    dialog.setTitle(getText(R.string.pref_help))
                    dialog.setContent(R.layout.dialog_content_help) { view: View -> HelpDialogHost(this).show(view.findViewById(R.id.help_sections)) }
                }
            },
        )
        // The home menu's entries, in HomeMenuAction's order.
        val menu = listOf(R.string.home_menu_refresh, R.string.home_menu_restart, R.string.home_menu_privacy, R.string.home_menu_terms,
            R.string.home_menu_system_settings, R.string.home_menu_app_info, R.string.home_menu_items, R.string.home_menu_select_home)
            .mapIndexed { id, title -> menuRow(title, HomeMenuAction(host, id)) }
        // The settings rows come first, then the home menu entries.
        PreferenceContainer(get<SharedPreferences>(), rows + menu, findViewById<ViewGroup>(R.id.settings_list))
    }

    /** The accent colour sheet: the wallpaper's colour, the system palette's, then the fixed ones. */
    private fun showAccentColors(row: BasePreference) {
        val owner = RefreshOwner(null, null, null, null)
        owner.contactsSource = object : ContactsSource, CoroutineScope by lifecycleScope {}
        // The system accent colours exist only from API 31. Before that, the system part is empty.
        val system = if (Build.VERSION.SDK_INT >= 31) listOf(android.R.color.system_accent1_500, android.R.color.system_accent2_500,
            android.R.color.system_accent3_500).map { getColor(it) } else emptyList()
        // An entry that is not a colour reads as 0. The TypedArray is recycled once read.
        val fixed = resources.obtainTypedArray(R.array.accent_colors).run { (0 until length()).map { getColor(it, 0) }.also { recycle() } }
        val binder = ColorGridBinder(LinkedHashMap<Any, Any>(), ArrayList<Any>(), ArrayList(system), ArrayList(fixed),
            resources.getDimensionPixelSize(R.dimen.accent_color_icon_size), ColorSource(this, get()), null, null)
        showDialog(this) { dialog ->
            dialog.setTitle(getText(R.string.pref_accent_color))
            dialog.setContent(R.layout.dialog_content_accent_colors) { view: View -> binder.invoke(owner, view) }
        }.setOnDismissListener { row.onSetInitialValue(); row.requestRebind() }
    }

    private fun switch(key: String, title: Int, default: Boolean): BasePreference =
        object : TwoStatePreference(key) {}.apply {
            titleRes = title
            defaultValue = default
        }

    private fun menuRow(title: Int, action: MenuAction): BasePreference =
        object : BasePreference("home_menu") {
            // Every menu row shares the key "home_menu" and stores no value; a click only runs the
            // action.
            override fun onClick(holder: PreferenceHolder) = action.onClick(ClickEvent(holder.containerView))
        }.apply { titleRes = title }

    private fun seekBar(key: String, title: Int, min: Int, max: Int, default: Int, format: (Int) -> CharSequence): BasePreference =
        SeekBarPreference(key).apply {
            titleRes = title
            minValue = min
            maxValue = max
            // A step of 1 makes every integer in the range selectable.
            step = 1
            defaultValue = default
            formatter = format
        }

    private fun row(key: String, title: Int, value: ((SharedPreferences) -> CharSequence?)? = null, click: ((View) -> Unit)? = null): BasePreference =
        object : BasePreference(key) {}.apply {
            titleRes = title
            // The Kotlin lambdas are wrapped as java.util.function types for these fields. A
            // missing lambda leaves the field null.
            valueReader = value?.let { java.util.function.Function(it) }
            clickAction = click?.let { java.util.function.Consumer(it) }
        }

    companion object {
        fun start(context: Context, extras: Any?) {
            val intent = Intent(context, SettingsActivity::class.java)
            // Only a Bundle is copied into the intent; any other extras are dropped.
            if (extras is Bundle) intent.putExtras(extras)
            context.startActivity(intent)
        }
    }
}
