package dralalio.launcher

import android.app.Application
import app.launcher.BindingRegistry
import app.launcher.RegistrationTable
import androidx.work.Configuration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * The launcher's process: starts Koin with every singleton of RegistrationTable.
 */
class LauncherApplication : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        // A process may host a new Application (tests do), so an earlier Koin is stopped first.
        stopKoin()
        // startKoin throws if a Koin is already running, hence the stop above.
        startKoin {
            androidContext(this@LauncherApplication)
            // One fresh module is filled by RegistrationTable through BindingRegistry, then
            // loaded.
            modules(Module().also { RegistrationTable.INSTANCE.invoke(BindingRegistry(it)) })
        }
    }

    /** WorkManager starts on first use with this configuration (the commands enqueue work). */
    override val workManagerConfiguration get() = Configuration.Builder().build()
}
