package app.launcher

import android.util.Log

/** The launcher's log. */
object AppLog {
    val logger = Logger()

    class Logger {
        fun log(message: String) {
            Log.d("Launcher", message)
        }
    }
}
