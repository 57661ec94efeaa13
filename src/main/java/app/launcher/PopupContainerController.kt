package app.launcher

import android.view.View

/** The layer that pop-ups and menus open in. */
class PopupContainerController(val container: View, val animationRepository: Any?)
