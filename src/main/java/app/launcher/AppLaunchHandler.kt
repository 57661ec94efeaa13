package app.launcher

import android.content.Context

suspend fun CommandActions.handleLaunch(
    app: AppHost,
    context: Context,
) = AppServices.runOnMain(AppDispatchers.main) {
    LauncherUtils.launchApp(this@handleLaunch, app)
}
