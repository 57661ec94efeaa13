package app.launcher

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Resolves a singleton of the DI from code that has no scope at hand. */
object ServiceLocator : KoinComponent {
    /**
     * Resolves from Koin's global context; an undeclared type fails at runtime.
     */
    inline fun <reified T : Any> getService(): T = get()
}
