package app.launcher

/** Shows screen controllers on a flow host. */
internal object DialogButtons {
    fun show(host: PreferenceFlowHost, controller: ScreenController) = host.pushState(controller, null)

    /** Kotlin's lazy with the given mode. */
    @JvmStatic
    fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyHolder2 = object : LazyHolder2, Lazy<Any?> by lazy(mode, initializer) {}

    // The trailing flags and mask are the default-argument form the sheet builders call with.
    @JvmStatic
    fun addHeader(target: RefreshTarget, text: CharSequence, spaced: Boolean, unused: Boolean, mask: Int) = target.addHeader(text)

    /** Shows the message in the dialog (DialogHelper.setMessage with its defaults). */
    fun showDialog(dialog: EmailDialog, message: CharSequence?) = DialogHelper.setMessage(dialog, message, false, false, 6)

    @JvmStatic
    fun addFooterButton(target: RefreshTarget, text: CharSequence, listener: android.view.View.OnClickListener, mask: Int) =
        target.addButton(text, listener)
}
