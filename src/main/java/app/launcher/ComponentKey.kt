package app.launcher

import android.content.ComponentName
import android.os.UserHandle

/**
 * Data class, so two keys are equal only when both component and user match.
 */
data class ComponentKey(val component: ComponentName, val user: UserHandle)
