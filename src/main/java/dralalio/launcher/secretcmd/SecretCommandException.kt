package dralalio.launcher.secretcmd

/** A secret command that cannot run as typed; its message is shown in the error dialog. */
class SecretCommandException(message: String) : Exception(message)
