package app.launcher

import android.util.Log

/** The launcher's log. */
object AppLog {
    val logger = Logger()

    fun error(e: Throwable, message: String) {
        // Errors and debug lines share the Launcher tag, so they can be filtered together.
        Log.e("Launcher", message, e)
    }

    class Logger {
        fun log(message: String) {
            Log.d("Launcher", message)
        }
    }
}
