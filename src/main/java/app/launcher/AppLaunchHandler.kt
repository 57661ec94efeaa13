/*
 * Switches to the main dispatcher and launches the app there through LauncherUtils, suspending
 * until it returns.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommandActions.handleLaunch(
    app: AppComponent,
    context: Context,
) = withContext(Dispatchers.Main) {
    LauncherUtils.launchApp(this@handleLaunch, app)
}
