package dralalio.launcher.util.exception

/** This version of the launcher is older than the one the remote config still supports. */
class ClientIsOutdatedException : Exception("This version of the launcher is outdated, please update it")
