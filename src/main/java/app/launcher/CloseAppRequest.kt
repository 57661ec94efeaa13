package app.launcher

import android.os.Message

/** A gesture-navigation request to animate [key]'s window closing; [callback] takes the reply. */
data class CloseAppRequest(val key: ComponentKey, val callback: Message)
