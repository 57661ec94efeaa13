package common

import android.content.SharedPreferences
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import dralalio.launcher.theming.ThemeManager
import org.koin.android.ext.android.get

/**
 * Base of the app's secondary screens: theme and settings from the DI graph, result launchers.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Returns Any, so callers cast it to ThemeManager.
     */
    fun getThemeProvider(): Any = get<ThemeManager>()

    /**
     * The SharedPreferences type picks which definition Koin returns.
     */
    fun getSettingsStore(): SharedPreferences = get()

    /**
     * Register before the activity is started; registerForActivityResult throws later.
     */
    fun <I, O> registerActivityResult(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)
}
