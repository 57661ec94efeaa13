package app.launcher

/** The items of a folder under its header. */
class FolderGroup(val items: List<ScopeHolder>, val key: HeaderInfo)
