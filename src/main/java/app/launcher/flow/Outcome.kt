package app.launcher.flow

/** How a flow request ended. */
enum class Outcome { IDENTITY, NEUTRAL }
