package dralalio.launcher.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dralalio.launcher.R

/** The launcher's settings screen. */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun start(context: Context, extras: Any?) {
            val intent = Intent(context, SettingsActivity::class.java)
            if (extras is Bundle) intent.putExtras(extras)
            context.startActivity(intent)
        }
    }
}
