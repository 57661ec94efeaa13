package app.launcher

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The calendar widget of the home screen: today's date and one tile per event of the coming day,
 * in the tiles' order; a tap opens the event. Without the calendar permission it asks for it.
 */
class CalendarTileBinder(val activity: Activity, @JvmField val parent: ViewGroup) {

    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        if (activity.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            // Only asks and returns; the answer arrives at the activity under REQUEST_CALENDAR.
            activity.requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR), REQUEST_CALENDAR)
            return
        }
        // One timestamp drives both the query window and the date shown, so they cannot disagree.
        val start = System.currentTimeMillis()
        val events = withContext(Dispatchers.IO,
            CalendarEventsLambda(CalendarRepository(activity), start, start + RANGE_MILLIS, null)
                as suspend CoroutineScope.() -> List<EventModel>)
        val formatter = EventTimeFormatter(activity)
        // Tiles follow their own ordering, not the order the provider returned the rows in.
        val tiles = events.map { CalendarEventTile(formatter, it, it.beginMillis, 0) }.sorted()
        val date = DateSource(start)
        coroutineScope { (DateFormatContinuation(date, null) as suspend CoroutineScope.() -> Any?).invoke(this) }

        (parent.findViewById<View>(R.id.tile_date) as TextView).text = date.formattedDate
        // Keeps only the first child; every later child is a tile from an earlier load, and a
        // reload would otherwise add duplicates.
        parent.removeViews(1, parent.childCount - 1)
        for (tile in tiles) {
            val view = PackageInfoLoader.inflate(parent, R.layout.calendar_widget_tile_event)
            val display = tile.buildDisplay(activity)
            (view.findViewById<View>(R.id.tile_title) as TextView).text = display.title
            (view.findViewById<View>(R.id.tile_subtitle) as TextView).apply {
                text = display.subtitle
                // GONE rather than INVISIBLE, so a tile without a subtitle takes no space.
                visibility = if (display.subtitle == null) View.GONE else View.VISIBLE
            }
            view.setOnClickListener { tile.openInCalendar(activity, it) }
            parent.addView(view)
        }
        parent.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The request code that the activity's permission result is matched against.
         */
        const val REQUEST_CALENDAR = 13
        /** Events that overlap the next 24 hours are shown. */
        const val RANGE_MILLIS = 24 * 60 * 60 * 1000L
    }
}
