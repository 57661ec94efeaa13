package dralalio.launcher.notification.batching

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import app.launcher.CardHeader
import app.launcher.CardViewHolder
import app.launcher.LauncherCoroutine
import app.launcher.MainNotificationHost
import app.launcher.NotificationCatalog
import app.launcher.PackageInfoLoader
import dralalio.launcher.R
import org.koin.android.ext.android.get

/** The page of prioritized (batched) notifications: the quiet ones, best first; a tap opens one and closes the page. */
class BatchedNotificationsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val host = MainNotificationHost(this)
        for (entry in get<NotificationCatalog>().store.batched()) {
            val view = PackageInfoLoader.inflate(list, R.layout.notification_card)
            // A header that is not a CardHeader throws ClassCastException here, before the card is
            // added.
            entry.bindCollapsed(entry.lazyHeader.value as CardHeader, CardViewHolder(view), true)
            // The page runs its closing step only when open reports true; otherwise it stays open
            // on this card.
            view.setOnClickListener { if (entry.open(host, it)) LauncherCoroutine(23, this).invoke() }
            list.addView(view)
        }
        // A ScrollView takes a single child, so the cards are stacked in the vertical list first.
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
