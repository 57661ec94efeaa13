package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.os.UserHandle

/** What a list item launches: an app's activity, a widget provider's app, or a shortcut. */
sealed class LaunchTarget {
    /**
     * JvmField lets Java code read component and user as plain fields.
     */
    class App(@JvmField val component: ComponentName, @JvmField val user: UserHandle) : LaunchTarget()
    /**
     * A widget launches through toIntent, which targets its provider's package launcher activity
     * rather than a component.
     */
    class Widget(val info: AppWidgetProviderInfo) : LaunchTarget()
    class Shortcut(val info: ShortcutInfo) : LaunchTarget()
}

/** Opens the launcher activity of the widget provider's package. */
fun AppWidgetProviderInfo.toIntent(): Intent =
    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(provider.packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
