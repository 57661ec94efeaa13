package app.launcher

import android.content.ComponentName
import android.os.Bundle
import android.os.Message
import android.os.UserHandle

/** Typed reads of the gesture navigation contract's extras (Android 13 on). */
object ParcelableReader {
    /**
     * The typed getParcelable overload exists only from API 33; on earlier versions this call
     * fails with NoSuchMethodError.
     */
    fun readComponentName(extras: Bundle) = extras.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName::class.java)

    fun readUser(extras: Bundle) = extras.getParcelable("android.intent.extra.USER", UserHandle::class.java)

    fun readRemoteCallback(extras: Bundle) = extras.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message::class.java)
}
