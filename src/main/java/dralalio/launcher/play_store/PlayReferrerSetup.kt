package dralalio.launcher.play_store

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Connects the referrer client and gives its setup response code. */
suspend fun InstallReferrerClient.awaitSetup(): Int = suspendCancellableCoroutine { continuation ->
    startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // The isActive check skips answers that come after cancellation or after an earlier
            // answer; resuming twice would throw IllegalStateException.
            if (continuation.isActive) continuation.resume(responseCode)
        }

        override fun onInstallReferrerServiceDisconnected() {
            // A disconnect before setup finishes ends the wait with SERVICE_DISCONNECTED, which
            // the caller treats as a failure.
            if (continuation.isActive) continuation.resume(InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED)
        }
    })
}
