package app.launcher

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dralalio.launcher.R
import launcher.NotificationEntry

/**
 * The home screen's notification cards: the store's shown entries, best first, each an expanded
 * card with its actions and reply. A tap opens one, Dismiss cancels it, a long press opens its
 * channel's settings; the cards follow the store.
 */
class NotificationCards(val activity: Activity, private val parent: ViewGroup, private val store: NotificationStore, private val theme: ServiceType) : Runnable {
    private val host = MainNotificationHost(activity)
    private val users = UserInfoProvider(activity)
    private val colors = ThemeColors(activity, FontProvider(Typeface.DEFAULT))

    override fun run() {
        // Every run rebuilds all cards from scratch, so entries gone from the store disappear.
        parent.removeAllViews()
        for (entry in store.cards()) {
            val view = PackageInfoLoader.inflate(parent, R.layout.notification_card)
            val card = entry.card
            // The large layout has its own reply field, so the reply action is no chip.
            entry.bindExpanded(theme, colors, host, card, CardViews(view), true, true, true)
            // A tap opens the entry through the host.
            view.setOnClickListener { entry.open(host, it) }
            // A long press opens the settings of the entry's channel.
            view.setOnLongClickListener { NotificationEntry.openChannelSettings(entry, users, it) }
            view.findViewById<View>(R.id.notification_dismiss).apply {
                // Entries that can't be dismissed get no dismiss button.
                visibility = if (entry.isDismissible) View.VISIBLE else View.GONE
                setOnClickListener { entry.dismiss(host) }
            }
            val reply = card.replyAction
            view.findViewById<EditText>(R.id.notification_reply).apply {
                visibility = if (reply != null) View.VISIBLE else View.GONE
                hint = reply?.remoteInput?.label
                setOnEditorActionListener { field, _, _ ->
                    if (reply != null && field.text.isNotEmpty()) {
                        host.sendReply(reply, field.text.toString())
                        // Cleared only after sending, so text that wasn't sent stays in the field.
                        field.text = null
                    }
                    // Always consumes the editor action, so the keyboard's default action never
                    // runs.
                    true
                }
            }
            parent.addView(view)
        }
        // With no cards the whole container is hidden.
        parent.visibility = if (parent.childCount > 0) View.VISIBLE else View.GONE
    }
}
