package app.launcher

/** The app data selection models read. */
class AppEnvironment(val favorites: Favorites, val appRepository: AppRepository)
