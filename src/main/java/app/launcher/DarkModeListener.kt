package app.launcher

interface DarkModeListener {
    /**
     * Carries no value, so listeners must read the current mode themselves.
     */
    fun onDarkModeChanged()
}
