package app.launcher

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

/** An installed launcher activity in the home list. */
class AppHolder(val info: LauncherActivityInfo, source: ItemSource, config: HolderConfig) : ScopeHolder(
    AppComponent(info.componentName, info.user),
    ItemKey(0, 0, info.componentName, info.user),
    info.label.toString(),
    LaunchTarget.App(info.componentName, info.user),
    source,
    0,
    config
) {
    /**
     * Badge requests get null; otherwise the activity's icon at density 0, which is the default
     * density.
     */
    override suspend fun fetchIcon(context: Context, isBadge: Boolean): Drawable? = if (isBadge) null else info.getIcon(0)

    override fun launchItem(host: LaunchHost, anchorView: View?, customShortcutAnchor: ActionAnchor?, options: Bundle?) {
        // With an anchor, the view launches the item; otherwise the plain intent starts, and
        // nothing happens if it is null.
        if (anchorView != null) launchIntent(anchorView)
        else intent?.let { LauncherUtils.startActivity(context, it, options) }
    }
}
