package app.launcher

/** Shows screen controllers on a flow host. */
internal object DialogButtons {
    /**
     * The second argument to pushState is always null here.
     */
    fun show(host: PreferenceFlowHost, controller: ScreenController) = host.pushState(controller, null)

    /** Kotlin's lazy with the given mode. */
    @JvmStatic
    fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)

    // The trailing flags and mask are the default-argument form the sheet builders call with.
    @JvmStatic
    fun addHeader(target: RefreshTarget, text: CharSequence, spaced: Boolean, unused: Boolean, mask: Int) = target.addHeader(text)

    /** Shows the message in the dialog (DialogHelper.setMessage with its defaults). */
    fun showDialog(dialog: EmailDialog, message: CharSequence?) = DialogHelper.setMessage(dialog, message, false, false, 6)

    // The flags and mask are the default-argument form; the sheets leave the flags at their defaults.
    @JvmStatic
    fun addRow(target: RefreshTarget, id: Any?, title: CharSequence, description: CharSequence?, icon: ActionIcon?,
               action: android.view.View.OnClickListener?, flag: Boolean, flag2: Boolean, mask: Int) =
        target.addRow(id, title, description, icon, action)

    /**
     * Same as the five-argument form, without the flags and mask it drops.
     */
    @JvmStatic
    fun addHeader(target: RefreshTarget, text: CharSequence) = target.addHeader(text)

    /** A row of text alone, such as an icon span and a notice. */
    @JvmStatic
    fun addSpannedRow(target: RefreshTarget, text: CharSequence, flag: Boolean, flag2: Boolean, mask: Int) =
        target.addRow(text, null, 0, null)

    @JvmStatic
    fun addFooter(target: RefreshTarget, footer: java.util.function.Consumer<Any?>) {
        // Replaces any footer set earlier; only the last one is kept.
        target.footer = footer
    }

    /**
     * The mask is dropped; the button gets only its text and listener.
     */
    @JvmStatic
    fun addButton(target: RefreshTarget, text: CharSequence, listener: android.view.View.OnClickListener, mask: Int) =
        target.addButton(text, listener)

    /** A text input for an email: prefilled with the current one; the icon has no place in the input content. */
    @JvmStatic
    fun showEmailDialog(dialog: EmailDialog, prefill: String?, hint: String, description: String?, iconRes: Int,
                        inputType: Int, selectAll: Boolean, buttonText: CharSequence, validator: InputValidator?,
                        onConfirm: DialogCallback, onChange: DialogCallback, mask: Int) =
        DialogHelper.showTextInput(dialog, hint, prefill, description, 0, inputType, selectAll, buttonText, validator,
            onConfirm, onChange, 0)

    /**
     * Adds an ordinary button through the same addButton call as the method above; the mask is
     * dropped.
     */
    @JvmStatic
    fun addFooterButton(target: RefreshTarget, text: CharSequence, listener: android.view.View.OnClickListener, mask: Int) =
        target.addButton(text, listener)
}
