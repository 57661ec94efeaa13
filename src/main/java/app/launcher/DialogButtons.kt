package app.launcher

/** Shows screen controllers on a flow host. */
internal object DialogButtons {
    fun show(host: PreferenceFlowHost, controller: ScreenController) = host.pushState(controller, null)

    /** Kotlin's lazy with the given mode. */
    @JvmStatic
    fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyHolder2 = object : LazyHolder2, Lazy<Any?> by lazy(mode, initializer) {}
}
