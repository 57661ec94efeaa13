package app.launcher

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get
import kotlin.coroutines.Continuation

/** The home activity's first load of the app list. */
fun InitialLoadTask(activity: Activity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    activity.get<AppRepository>().load()
}
