package app.launcher

import android.app.Activity

/** Listens to the home screen's state. */
interface HomeStateListener

/** Tracks which route the home activity shows while it is resumed (null when paused). */
class HomeStateTracker : HomeStateListener {
    val source = Source()
    /**
     * Reading scope before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var scope: Dispatcher
    var activity: Activity? = null
    var currentRoute: Route? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun setRoute(route: Route?) {
        // A null route means no route is tracked, as while the activity is paused.
        currentRoute = route
    }

    class Source {
        val dispatcher = Dispatcher()
    }

    class Dispatcher {
        var tracker: HomeStateTracker? = null
    }
}
