package app.launcher

/** Shows screen controllers on a flow host. */
internal object DialogButtons {
    fun show(host: PreferenceFlowHost, controller: ScreenController) = host.pushState(controller, null)
}
