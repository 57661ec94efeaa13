package app.launcher

/** The list a selection is made for; validateKey heads its folder shortcuts. */
interface SelectionSource {
    val validateKey: HeaderInfo
}
